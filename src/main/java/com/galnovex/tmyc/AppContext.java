/*
 * Application subclass that stores itself in a static field and then starts shared initialisation.
 * When InitManager.isDebug() returns true, it first registers a list of debug shortcut kits with
 * DoraemonKit. After that it calls InitManager.onCreateStart().
 */
package com.galnovex.tmyc;

import debugkit.shortcuts.StoreListSchemeKit;
import debugkit.shortcuts.StoreJumpKit;
import debugkit.shortcuts.DebugActivityKit;
import debugkit.shortcuts.MapActivityKit;
import debugkit.shortcuts.MyCarHomeKit;
import debugkit.shortcuts.VideoPlayerKit;
import debugkit.shortcuts.HlsPlayerKit;
import debugkit.shortcuts.TyreListKit;
import debugkit.shortcuts.UpkeepKit;
import debugkit.shortcuts.BindVipKit;
import debugkit.shortcuts.ServiceSkuStoreKit;
import debugkit.shortcuts.PlaceholderKit;

import util.ListUtils;

import androidx.multidex.MultiDexApplication;

import com.didichuxing.doraemonkit.DoraemonKit;
import com.didichuxing.doraemonkit.kit.IKit;
import com.evlerel.common.InitManager;

public class AppContext extends MultiDexApplication {
    /**
     * Set in onCreate, so it stays null until the application has been created.
     */
    public static AppContext app;

    private void installDoraemonKit() {
        // The kits are handed over as one list in this order, which is the order DoraemonKit
        // receives them.
        DoraemonKit.install(this, ListUtils.asList(new IKit[]{new DebugActivityKit(), new UpkeepKit(),
                new MapActivityKit(), new HlsPlayerKit(),
                new VideoPlayerKit(), new TyreListKit(), new MyCarHomeKit(),
                new ServiceSkuStoreKit(), new StoreListSchemeKit(), new StoreJumpKit(), new PlaceholderKit(),
                new BindVipKit()}));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the next line, because getInstance is passed AppContext.app rather than
        // this.
        app = this;
        InitManager mInitManager = InitManager.getInstance(AppContext.app);
        if (InitManager.isDebug()) {
            installDoraemonKit();
        }
        // Runs on every launch, after the optional kit install.
        mInitManager.onCreateStart();
    }

}
