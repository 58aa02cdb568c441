package util2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Preconditions;
import androidx.core.util.Supplier;

/**
 * Implementation of {@link Optional} not containing a reference.
 */
public final class Absent<T> extends Optional<T> {
    /**
     * Shared instance. instance() casts it to any type, which holds because it never contains a
     * value.
     */
    public static final Absent<Object> ABSENT = new Absent<>();

    /**
     * Returns the shared absent instance.
     */
    @SuppressWarnings("unchecked")
    public static <T> Optional<T> instance() {
        return (Optional<T>) ABSENT;
    }

    /**
     * Returns {@code true} if there is a reference present, {@code false} if absent.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public boolean isPresent() {
        return false;
    }

    /**
     * Always throws, since there is no contained reference.
     *
     * @throws IllegalStateException if there is no reference present
     */
    @NonNull
    @Override
    public T get() {
        // Callers must check isPresent first or use orNull or one of the or overloads.
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    /**
     * Returns {@code valueIfAbsent}, which must not be null.
     *
     * @param valueIfAbsent the default reference
     */
    @Override
    @NonNull public T or(@NonNull T valueIfAbsent) {
        // A null default throws even though there is nothing else to return. orNull is the path
        // that yields null.
        return Preconditions.checkNotNull(valueIfAbsent,
                "use Optional.orNull() instead of Optional.or(null)");
    }

    /**
     * Returns the contained reference or {@code null} if there is none.
     */
    @Override
    @Nullable
    public T orNull() {
        return null;
    }

    /**
     * Returns the specified alternate {@code Optional} if there is no contained reference.
     */
    @NonNull
    @Override
    public Optional<T> or(@NonNull Optional<? extends T> optional) {
        // Returns the alternative itself. A null alternative throws.
        return Preconditions.checkNotNull((Optional<T>) optional);
    }

    /**
     * Returns the alternate value provided by the {@link Supplier}, which must not be null.
     */
    @NonNull
    @Override
    public T or(@NonNull Supplier<? extends T> supplier) {
        // The supplier is always invoked and must not return null.
        return Preconditions.checkNotNull(supplier.get(),
                "use Optional.orNull() instead of a Supplier that returns null");
    }

    /**
     * An absent instance is only equal to itself.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        // Identity comparison, so two separate Absent objects are unequal. readResolve maps
        // deserialized copies back to ABSENT.
        return object == this;
    }

    @Override
    public int hashCode() {
        // Fixed value, since there is no reference to hash.
        return 0x79a31aac;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }

    /**
     * Deserialization yields the shared ABSENT rather than a new instance.
     */
    private Object readResolve() {
        return ABSENT;
    }

    public static final long serialVersionUID = 0;
}
