/*
 * Appends a short identity tag for an object to a builder: "null" for null, otherwise a class
 * name, an opening brace and the identity hash in hex.
 */
package o;

public class ObjectIdentityWriter {
    public static void appendIdentity(java.lang.Object object, StringBuilder stringBuilder) {
        if (object == null) {
            stringBuilder.append("null");
            return;
        }
        String simpleName = object.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the full class name is cut after its
        // last dot instead, giving a name such as "Outer$1".
        if (simpleName == null || simpleName.length() <= 0) {
            simpleName = object.getClass().getName();
            int lastDot = simpleName.lastIndexOf('.');
            if (lastDot > 0) {
                simpleName = simpleName.substring(lastDot + 1);
            }
        }
        stringBuilder.append(simpleName);
        stringBuilder.append('{');
        stringBuilder.append(Integer.toHexString(java.lang.System.identityHashCode(object)));
    }
}
