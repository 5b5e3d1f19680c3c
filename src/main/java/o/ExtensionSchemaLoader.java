/*
 * Holds the lite and full extension schemas, both created once during class initialization. The
 * full one is built reflectively, and getFullSchema throws when it could not be built.
 */
package o;

final class ExtensionSchemaLoader
{
    private static final ExtensionSchema<?> FULL_SCHEMA;
    private static final ExtensionSchema<?> LITE_SCHEMA;
    
    static {
        LITE_SCHEMA = new ExtensionSchemaLite();
        FULL_SCHEMA = loadFullSchema();
    }
    
    // The full runtime is optional; null when it is not on the classpath.
    private static ExtensionSchema<?> loadFullSchema() {
        try {
            return (ExtensionSchema<?>)Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor((Class<?>[])new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception ex) {
            // Any failure, whether the class is absent or its constructor throws, leaves
            // FULL_SCHEMA null instead of breaking class initialization.
            return null;
        }
    }
    
    static ExtensionSchema<?> getLiteSchema() {
        return ExtensionSchemaLoader.LITE_SCHEMA;
    }
    
    static ExtensionSchema<?> getFullSchema() {
        final ExtensionSchema<?> fullSchema = ExtensionSchemaLoader.FULL_SCHEMA;
        if (fullSchema != null) {
            return fullSchema;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
}
