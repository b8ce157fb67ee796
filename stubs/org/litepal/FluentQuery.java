/*
 * Part of the stand-in for LitePal (org.litepal.guolindev:core, not served by any registry): a
 * query built by LitePal.where. The first condition is the SQL condition with ? placeholders, the
 * rest are the values bound to them.
 */
package org.litepal;

import org.litepal.crud.ModelTable;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private final String where;
    private final String[] args;

    FluentQuery(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            where = null;
            args = null;
        } else {
            where = conditions[0];
            args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        }
    }

    /** The matching rows of modelClass's table. */
    public <T> List<T> find(Class<T> modelClass) {
        return ModelTable.query(modelClass, where, args);
    }
}
