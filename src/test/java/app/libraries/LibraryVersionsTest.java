/*
 * Checks how library versions are gathered and published. Static and context components registered
 * in a ComponentRuntime each give a LibraryInfo, read back through setOf. UserAgentPublisher joins
 * the given set, then the versions registered on a HeartBeatController, as space-separated
 * name/version parts. LibraryVersion is equal to any LibraryInfo with the same name and version.
 */
package app.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionsTest {
    /** The README's example: both component kinds through a component runtime, then the user agent. */
    @Test
    public void componentsGiveVersionsAndTheUserAgentAddsRegisteredOnes() {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run runs the runtime's tasks inline on the test thread.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(context, Context.class))
                .addComponent(LibraryVersionComponents.createStaticComponent("fire-core", "20.0.0"))
                .addComponent(LibraryVersionComponents.createContextComponent("android-target-sdk",
                        c -> String.valueOf(c.getApplicationInfo().targetSdkVersion)))
                .build();
        // setOf gathers every component that provides LibraryInfo, here one of each kind.
        Set<LibraryInfo> libraries = runtime.setOf(LibraryInfo.class);
        assertEquals(new HashSet<>(Arrays.asList(new LibraryVersion("fire-core", "20.0.0"),
                new LibraryVersion("android-target-sdk", "34"))), libraries);

        HeartBeatController controller = new HeartBeatController();
        controller.libraryVersions.add(new LibraryVersion("kotlin", "2.1.21"));
        // A limit of -1 keeps trailing empty strings, so a stray trailing space would add an
        // element and fail the asserts below.
        List<String> userAgent = Arrays.asList(new UserAgentPublisher(libraries, controller).getUserAgent().split(" ", -1));
        // The given set is a HashSet, so its two parts are compared without order.
        assertEquals(new HashSet<>(Arrays.asList("fire-core/20.0.0", "android-target-sdk/34")), new HashSet<>(userAgent.subList(0, 2)));
        // Registered versions come after the given ones.
        assertEquals(List.of("kotlin/2.1.21"), userAgent.subList(2, userAgent.size()));
    }

    @Test
    public void withNothingRegisteredTheUserAgentIsTheGivenPart() {
        // LinkedHashSet keeps insertion order, so the exact string can be asserted.
        Set<LibraryInfo> given = new LinkedHashSet<>(Arrays.asList(new LibraryVersion("a", "1"), new LibraryVersion("b", "2")));
        // With no registered versions, nothing is appended, not even a separator.
        assertEquals("a/1 b/2", new UserAgentPublisher(given, new HeartBeatController()).getUserAgent());
    }

    @Test
    public void aLibraryVersionEqualsAnyLibraryInfoOfTheSameNameAndVersion() {
        LibraryInfo other = new LibraryInfo() {
            @Override
            public String getLibraryName() {
                return "a";
            }

            @Override
            public String getVersion() {
                return "1";
            }
        };
        // Equality goes by name and version, whatever the LibraryInfo class.
        assertEquals(new LibraryVersion("a", "1"), other);
        assertNotEquals(new LibraryVersion("a", "2"), other);
        assertEquals(new LibraryVersion("a", "1").hashCode(), new LibraryVersion("a", "1").hashCode());
        assertEquals("LibraryVersion{libraryName=a, version=1}", new LibraryVersion("a", "1").toString());
    }
}
