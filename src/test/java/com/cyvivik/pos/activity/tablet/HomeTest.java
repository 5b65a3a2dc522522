package com.cyvivik.pos.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.utils.SettingSession;

import org.junit.Test;

import io.realm.Realm;

/** Issue 6: A2 choose outlet and download, the tablet home. */
public class HomeTest extends JobTestBase {

    @Test
    public void downloadFillsRealmAndOpensHome() throws Exception {
        MainTabletActivity home = home();
        assertEquals(1, SettingSession.getOutlet().getId());
        assertTrue(Realm.getDefaultInstance().where(Product.class).findAll().size() > 0);
    }
}
