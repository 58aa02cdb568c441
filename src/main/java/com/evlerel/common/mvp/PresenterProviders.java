/*
 * Reads a view's CreatePresenter annotation, instantiates each listed class by reflection, and
 * injects the instances into annotated fields anywhere in the view's class hierarchy. Without the
 * annotation the list stays empty. PresenterDispatch later walks the list to drive the presenters'
 * lifecycles.
 */
package com.evlerel.common.mvp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the presenters named by a view's {@link CreatePresenter}, in the order given there, and
 * assigns each one to the view's {@link PresenterVariable} fields of a matching type.
 */
public class PresenterProviders {

    public final List<BasePresenter> mPresenters = new ArrayList<>();

    public static PresenterProviders inject(Object view) {
        PresenterProviders providers = new PresenterProviders();
        CreatePresenter createPresenter = view.getClass().getAnnotation(CreatePresenter.class);
        if (createPresenter != null) {
            try {
                for (Class<?> clazz : createPresenter.presenter()) {
                    // newInstance needs an accessible no-argument constructor. A listed class that
                    // is not a BasePresenter fails with a ClassCastException, which is not wrapped
                    // below.
                    providers.mPresenters.add((BasePresenter) clazz.newInstance());
                }
                for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (field.getAnnotation(PresenterVariable.class) == null) continue;
                        for (BasePresenter presenter : providers.mPresenters) {
                            // A field takes every presenter its type accepts, so when two listed
                            // presenters match one field, the later one stays assigned.
                            if (field.getType().isInstance(presenter)) {
                                field.setAccessible(true);
                                field.set(view, presenter);
                            }
                        }
                    }
                }
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("创建Presenter失败", e);
            }
        }
        return providers;
    }

    @SuppressWarnings("unchecked")
    public <P extends BasePresenter> P getPresenter(int index) {
        return (P) mPresenters.get(index);
    }
}
