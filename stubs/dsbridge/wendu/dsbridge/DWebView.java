// Stand-in for DSBridge's DWebView in its X5 flavour (wendu.dsbridge), which no registry serves.
// Java objects are registered under a namespace with addJavascriptObject. A page's call is played with
// call("namespace.method", jsonArgs): it invokes the object's @JavascriptInterface method taking (Object) or
// (Object, CompletionHandler). callHandler records each call to a page handler; a value reaches OnReturnValue only
// when a page handler registered with registerPageHandler answers it. No JavaScript is injected into pages.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONTokener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DWebView extends com.tencent.smtt.sdk.WebView {
    private final Map<String, Object> javascriptObjects = new HashMap<>();
    private final Map<String, PageHandler> pageHandlers = new HashMap<>();
    private final List<HandlerCall> handlerCalls = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Registers the object's @JavascriptInterface methods under the namespace ("" when null). */
    public void addJavascriptObject(Object object, String namespace) {
        if (object == null) return;
        synchronized (javascriptObjects) {
            javascriptObjects.put(namespace == null ? "" : namespace, object);
        }
    }

    /** Plays a page's synchronous or fire-and-forget call; returns the method's return value (null for void or asynchronous methods). */
    public Object call(String methodName, String jsonArgs) {
        return call(methodName, jsonArgs, null);
    }

    /**
     * Plays a page's call of "namespace.method" (no dot: the "" namespace) with its argument as JSON text. An
     * asynchronous method's CompletionHandler results go to onComplete.
     */
    public Object call(String methodName, String jsonArgs, OnReturnValue<Object> onComplete) {
        int dot = methodName.lastIndexOf('.');
        String namespace = dot < 0 ? "" : methodName.substring(0, dot);
        String name = methodName.substring(dot + 1);
        Object target;
        synchronized (javascriptObjects) {
            target = javascriptObjects.get(namespace);
        }
        if (target == null) throw new IllegalArgumentException("No Java object under namespace \"" + namespace + "\"");

        Object arg = parseArg(jsonArgs);
        Method async = findMethod(target, name, Object.class, CompletionHandler.class);
        Method sync = async == null ? findMethod(target, name, Object.class) : null;
        if (async == null && sync == null) {
            throw new IllegalArgumentException("No @JavascriptInterface method " + methodName);
        }
        try {
            if (async != null) {
                CompletionHandler<Object> handler = value -> {
                    if (onComplete != null) onComplete.onValue(value);
                };
                async.invoke(target, arg, handler);
                return null;
            }
            // The raw value comes back here; the library hands the page a JSON object holding it.
            return sync.invoke(target, arg);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }

    private static Object parseArg(String jsonArgs) {
        if (jsonArgs == null) return null;
        try {
            return new JSONTokener(jsonArgs).nextValue();
        } catch (JSONException e) {
            return jsonArgs;
        }
    }

    private static Method findMethod(Object target, String name, Class<?>... parameterTypes) {
        try {
            Method method = target.getClass().getMethod(name, parameterTypes);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        Object[] callArgs = args == null ? new Object[0] : args.clone();
        synchronized (handlerCalls) {
            handlerCalls.add(new HandlerCall(method, callArgs));
        }
        PageHandler pageHandler;
        synchronized (pageHandlers) {
            pageHandler = pageHandlers.get(method);
        }
        if (pageHandler == null) return;
        mainHandler.post(() -> {
            Object value = pageHandler.onCall(callArgs);
            if (handler != null) {
                @SuppressWarnings("unchecked") T typed = (T) value;
                handler.onValue(typed);
            }
        });
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        callHandler(method, null, handler);
    }

    /** Plays a page registering a handler that callHandler reaches; it runs on the main looper. */
    public void registerPageHandler(String method, PageHandler pageHandler) {
        synchronized (pageHandlers) {
            pageHandlers.put(method, pageHandler);
        }
    }

    /** The calls made with callHandler so far, oldest first. */
    public List<HandlerCall> getHandlerCalls() {
        synchronized (handlerCalls) {
            return Collections.unmodifiableList(new ArrayList<>(handlerCalls));
        }
    }

    /** A page's handler: answers a callHandler call with a value. */
    public interface PageHandler {
        Object onCall(Object[] args);
    }

    public static final class HandlerCall {
        public final String method;
        public final Object[] args;

        HandlerCall(String method, Object[] args) {
            this.method = method;
            this.args = args;
        }
    }
}
