/*
 * One shared instance that carries no data.
 */
package app.core.types;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
