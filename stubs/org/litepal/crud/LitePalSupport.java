/*
 * Stand-in for LitePal's LitePalSupport (org.litepal.guolindev:core, not served by any registry):
 * the base of a model class whose fields are one row of its table in the app's SQLite database
 * (see ModelTable). save inserts the row, or updates it when the object was saved or loaded
 * before; delete removes it.
 */
package org.litepal.crud;

public class LitePalSupport {

    /** Row id of this object, 0 while it is not stored. */
    long baseObjId;

    /** Inserts or updates this object's row; false when the database refused it. */
    public boolean save() {
        try {
            ModelTable.save(this);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Saves on a background thread. */
    public void saveAsync() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                save();
            }
        }, "LitePal-save").start();
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    public int delete() {
        return ModelTable.delete(this);
    }
}
