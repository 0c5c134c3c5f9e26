// Replacement of RxBus2 (gorden.rxbus2): register finds an object's @Subscribe methods (its class
// and superclasses); send(code) calls each registered method of that code that takes no parameter,
// send(code, obj) each one whose parameter accepts obj; unRegister stops delivery, also of events
// already posted to the main looper.
package gorden.rxbus2;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RxBus {

    private static RxBus INSTANCE = new RxBus();

    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus get() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        if (subscribers.containsKey(subscriber)) return;
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length <= 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unRegister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void send(int code) {
        deliver(code, false, null);
    }

    public void send(int code, Object obj) {
        deliver(code, true, obj);
    }

    private void deliver(int code, boolean withArg, final Object arg) {
        List<Object> targets = new ArrayList<>();
        List<Method> methods = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getAnnotation(Subscribe.class).code() != code) continue;
                    Class<?>[] params = method.getParameterTypes();
                    boolean matches = withArg
                            ? params.length == 1 && (arg == null || params[0].isInstance(arg))
                            : params.length == 0;
                    if (matches) {
                        targets.add(entry.getKey());
                        methods.add(method);
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            final Object target = targets.get(i);
            final Method method = methods.get(i);
            if (method.getAnnotation(Subscribe.class).threadMode() == ThreadMode.MAIN) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        invoke(target, method, arg);
                    }
                });
            } else {
                invoke(target, method, arg);
            }
        }
    }

    private void invoke(Object target, Method method, Object arg) {
        synchronized (this) {
            if (!subscribers.containsKey(target)) return;
        }
        try {
            if (method.getParameterTypes().length == 0) method.invoke(target);
            else method.invoke(target, arg);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }
}
