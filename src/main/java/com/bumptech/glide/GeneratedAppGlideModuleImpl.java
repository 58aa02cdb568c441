package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.evlerel.common.utils.image.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * The app's generated Glide module, as Glide's annotation processor writes it for an
 * AppGlideModule with the defaults: Glide finds it by this name and builds its request managers
 * as {@link GlideRequests}, so GlideApp.with hands out the app's GlideRequest API.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequests::new;
    }
}
