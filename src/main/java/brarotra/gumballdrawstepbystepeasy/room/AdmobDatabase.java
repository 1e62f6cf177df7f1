/*
 * Abstract database type whose one added member supplies the AdmobAppDao.
 */
package brarotra.gumballdrawstepbystepeasy.room;

import d1.h_2;

import app.dao.AdmobAppDao;

public abstract class AdmobDatabase extends h_2 {

    public abstract AdmobAppDao getAdmobAppDao();
}
