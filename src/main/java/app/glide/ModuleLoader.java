/*
 * Creates a GlideModule from a fully qualified class name by reflection. Every lookup or
 * construction failure becomes an unchecked exception, so callers get either a usable module or a
 * throw.
 */
package app.glide;

import com.applovin.impl.ux;
import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ModuleLoader {
    /**
     * The class must be loadable and have a no-argument constructor. A missing class becomes
     * IllegalArgumentException, and each of the four reflective construction failures goes through
     * throwModuleError.
     */
    public static GlideModule loadModule(String glideModuleClassName) {
        Class<?> glideModuleClazz;
        try {
            glideModuleClazz = Class.forName(glideModuleClassName);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module = null;
        try {
            module = glideModuleClazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwModuleError(glideModuleClazz, e);
        } catch (IllegalAccessException e) {
            throwModuleError(glideModuleClazz, e);
        } catch (NoSuchMethodException e) {
            throwModuleError(glideModuleClazz, e);
        } catch (InvocationTargetException e) {
            throwModuleError(glideModuleClazz, e);
        }

        // module is left null only when a catch ran, and every catch throws, so this check rejects
        // classes that construct but do not implement GlideModule.
        if (!(module instanceof GlideModule)) {
            throw new RuntimeException(ux.a("Expected instanceof GlideModule, but found: ", module));
        }
        return (GlideModule) module;
    }

    public static void throwModuleError(Class<?> glideModuleClazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + glideModuleClazz, e);
    }
}
