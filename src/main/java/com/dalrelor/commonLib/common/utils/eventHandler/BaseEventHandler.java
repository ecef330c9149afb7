package com.dalrelor.commonLib.common.utils.eventHandler;

import android.app.Activity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;

/**
 * 页面事件处理器：持有容器（Activity / Fragment / Dialog / View）与其 model，供 databinding 布局回调
 *
 * @param <CONTAINER> 容器
 * @param <MODEL>     容器的 model
 */
public abstract class BaseEventHandler<CONTAINER, MODEL> {

    /**
     * 标注的方法只在容器可用且能取到 Activity 时执行（见 EventHandlerAspect）
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface CheckContainer {
    }

    /**
     * Weak, so a handler kept by a pending callback does not keep a closed screen alive.
     */
    private final WeakReference<CONTAINER> containerReference;

    /**
     * Held strongly, unlike the container, so it stays reachable as long as the handler does.
     */
    private final MODEL model;

    protected BaseEventHandler(CONTAINER container, MODEL model) {
        this.containerReference = new WeakReference<>(container);
        this.model = model;
    }

    /**
     * Null once the container has been garbage-collected; subclasses check this before using it.
     */
    public CONTAINER getContainer() {
        return containerReference.get();
    }

    /**
     * Not checked for null here; it is whatever the subclass passed in.
     */
    public MODEL getModel() {
        return model;
    }

    /**
     * @return 容器是否仍可操作
     */
    public abstract boolean containerAvailable();

    /**
     * @return 容器所在的 Activity，不可用时为 null
     */
    public abstract Activity getActivity();
}
