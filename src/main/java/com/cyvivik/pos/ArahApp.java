package com.cyvivik.pos;

import android.app.Application;

import com.cyvivik.pos.migration.Version2Migration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The application object. It sets up Realm's default configuration and keeps the one UI-thread
 * Realm that screens and presenters share through getRealm().
 */
public class ArahApp extends Application {

    private static ArahApp instance;

    private Realm realm;

    /**
     * Runs before any activity, so SettingSession and the presenters find the instance set.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        Realm.init(this);
        // Writes run in executeTransaction on the UI thread, which Realm 10 allows only when asked.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(2)
                .migration(new Version2Migration())
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .build();
        Realm.setDefaultConfiguration(config);
        realm = Realm.getDefaultInstance();
    }

    public static ArahApp getInstance() {
        return instance;
    }

    public Realm getRealm() {
        return realm;
    }
}
