package com.activeandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ActiveAndroid's Configuration: the context and the model classes whose tables
 * ActiveAndroid.initialize creates. The database file is "Application.db".
 */
public class Configuration {

    final Context context;
    final List<Class<? extends Model>> modelClasses;

    private Configuration(Context context, List<Class<? extends Model>> modelClasses) {
        this.context = context;
        this.modelClasses = modelClasses;
    }

    public static class Builder {
        private final Context context;
        private final List<Class<? extends Model>> modelClasses = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addModelClass(Class<? extends Model> modelClass) {
            modelClasses.add(modelClass);
            return this;
        }

        /**
         * Only the context and the model classes are kept; the real builder also sets the database
         * name and version.
         */
        public Configuration create() {
            return new Configuration(context, modelClasses);
        }
    }
}
