/*
 * Supplies the INSERT OR REPLACE statement for AdmobApp rows and binds an AdmobApp's four fields
 * to its placeholders in column order.
 */
package app.dao;

import d1.b_2;
import d1.h_2;

import i1.e_2;

import app.model.AdmobApp;

public final class AdmobAppInsertionAdapter extends b_2 {
    public AdmobAppInsertionAdapter(h_2 database) {
        super(database);
    }

    @Override
    public final void d(e_2 statement, Object obj) {
        AdmobApp admobApp = (AdmobApp) obj;
        statement.f(1, admobApp.id);
        String title = admobApp.title;
        // Null strings take the g() path instead of o(), so a missing title is bound without a
        // string value.
        if (title == null) {
            statement.g(2);
        } else {
            statement.o(2, title);
        }
        String mainImage = admobApp.mainImage;
        if (mainImage == null) {
            statement.g(3);
        } else {
            statement.o(3, mainImage);
        }
        String link = admobApp.link;
        if (link == null) {
            statement.g(4);
        } else {
            statement.o(4, link);
        }
    }

    @Override
    public final String b() {
        // nullif turns an id of 0 into NULL, so a model with id 0 does not store 0 as its id; a
        // row that conflicts on a key is replaced.
        return "INSERT OR REPLACE INTO `AdmobApp` (`id`,`title`,`main_image`,`link`) VALUES (nullif(?, 0),?,?,?)";
    }
}
