package com.renbelor.oneadapter.external.modules;

import com.renbelor.oneadapter.external.event_hooks.ClickEventHook;
import com.renbelor.oneadapter.external.interfaces.Item;
import com.renbelor.oneadapter.internal.holders.ViewBinder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the models of one class: the class is the type argument M of the (anonymous) subclass,
 * and OneAdapter gives each model to the first attached module whose class it is an instance of.
 */
public abstract class ItemModule<M> {

    private final List<ClickEventHook<M>> clickEventHooks = new ArrayList<>();

    public abstract ItemModuleConfig provideModuleConfig();

    public abstract void onBind(Item<M> item, ViewBinder viewBinder);

    /**
     * Returns this, so calls can be chained.
     */
    public ItemModule<M> addEventHook(ClickEventHook<M> eventHook) {
        clickEventHooks.add(eventHook);
        return this;
    }

    /**
     * A read-only view: hooks added later through addEventHook show up in it.
     */
    public List<ClickEventHook<M>> getClickEventHooks() {
        return Collections.unmodifiableList(clickEventHooks);
    }

    /**
     * The class that M stands for; Object when the subclass does not fix M.
     */
    public Class<?> getModelClass() {
        // Walks up to the direct subclass of ItemModule. For B extends A and A extends
        // ItemModule<Book>, the loop stops at A.
        Class<?> clazz = getClass();
        while (clazz.getSuperclass() != ItemModule.class) {
            clazz = clazz.getSuperclass();
        }
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // A generic argument such as ItemModule<List<String>> yields List.class through the
            // raw type below.
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                return (Class<?>) argument;
            }
            if (argument instanceof ParameterizedType && ((ParameterizedType) argument).getRawType() instanceof Class) {
                return (Class<?>) ((ParameterizedType) argument).getRawType();
            }
        }
        // Object matches every model, so a module that ends up here takes all models if it is
        // attached first.
        return Object.class;
    }
}
