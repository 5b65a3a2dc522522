/*
 * Stand-in for Realm Java's io.realm.RealmConfiguration (Realm's native core does not load on a
 * desktop JVM). The name picks the in-memory store; the other settings are kept as given.
 */
package io.realm;

public class RealmConfiguration {
    final String name;
    final long schemaVersion;
    final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    public static class Builder {
        private final String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        /**
         * Realm 10 refuses UI-thread writes unless allowed; the stand-in has no thread checks.
         */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        /**
         * Same for UI-thread queries.
         */
        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
