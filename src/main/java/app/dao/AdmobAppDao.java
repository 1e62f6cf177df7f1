/*
 * Contract for storing app entries and checking whether a link is already stored.
 */
package app.dao;

import java.util.List;

import app.model.AdmobApp;

public interface AdmobAppDao {
    List<AdmobApp> getAll();

    void insertApp(AdmobApp admobApp);

    boolean isLinkSaved(String link);
}
