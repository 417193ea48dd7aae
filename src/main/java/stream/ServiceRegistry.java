/*
 * Discovers KotlinxSerializationExtensionProvider implementations once, when the class is
 * initialized, and hands them to x_2.d1 to build the services list.
 */
package stream;

import io.ktor.serialization.kotlinx.KotlinxSerializationExtensionProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.ServiceLoader;

import app.collections.x_2;

abstract public class ServiceRegistry {
    /** Providers found through {@link ServiceLoader}. */
    public static final List services;

    static {
        Class cls = KotlinxSerializationExtensionProvider.class;
        // Uses the provider interface's own class loader, not the thread context loader.
        ServiceLoader serviceLoader = ServiceLoader.load(cls, cls.getClassLoader());
        Intrinsics.checkNotNullExpressionValue(serviceLoader, "load(it, it.classLoader)");
        services = x_2.d1(serviceLoader);
    }
}
