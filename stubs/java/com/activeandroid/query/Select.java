package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Stand-in for ActiveAndroid's Select: "SELECT * FROM" the table of a Model class.
 */
public final class Select {

    public From from(Class<? extends Model> table) {
        return new From(table);
    }
}
