/*
 * Null guard for non-null parameters: checkNotNullParameter(null, "id") throws with a message
 * ending "is null: id".
 */
package com.lorretec;

public final class ParameterChecks {

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
