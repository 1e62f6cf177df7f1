/*
 * Abstract database type whose one added member supplies the MaterialDao.
 */
package brarotra.gumballdrawstepbystepeasy.room;

import d1.h_2;

import app.dao.MaterialDao;

public abstract class MaterialDatabase extends h_2 {

    public abstract MaterialDao getMaterialDao();
}
