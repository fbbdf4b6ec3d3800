package com.activeandroid.query;

import com.activeandroid.Model;
import com.activeandroid.QueryRunner;

import java.util.List;

/**
 * Stand-in for ActiveAndroid's From: the table, an optional WHERE clause with "?" arguments, and
 * the query that turns the matching rows into Model objects (in Id order).
 */
public final class From {

    private final Class<? extends Model> mType;
    private String mWhere;
    private String[] mArguments;

    From(Class<? extends Model> type) {
        mType = type;
    }

    public From where(String clause, Object... args) {
        mWhere = clause;
        mArguments = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            mArguments[i] = String.valueOf(args[i]);
        }
        return this;
    }

    /**
     * Rows always come back in Id order here; the real From sorts only when orderBy is called.
     */
    public <T extends Model> List<T> execute() {
        return QueryRunner.query(mType, mWhere, mArguments, null);
    }

    public <T extends Model> T executeSingle() {
        List<T> rows = QueryRunner.query(mType, mWhere, mArguments, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
