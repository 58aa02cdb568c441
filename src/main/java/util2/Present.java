package util2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Preconditions;
import androidx.core.util.Supplier;

/**
 * Implementation of {@link Optional} containing a reference.
 */
public final class Present<T> extends Optional<T> {
    /**
     * Set once. get, orNull and every or overload return it.
     */
    public final T reference;

    public Present(T reference) {
        this.reference = reference;
    }

    /**
     * Returns {@code true} if there is a reference present, {@code false} if absent.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public boolean isPresent() {
        return true;
    }

    /**
     * Returns the contained reference.
     */
    @NonNull
    @Override
    public T get() {
        return reference;
    }

    /**
     * Returns the contained reference; {@code valueIfAbsent} must still not be null.
     *
     * @param valueIfAbsent the default reference
     */
    @NonNull
    @Override
    public T or(@NonNull T valueIfAbsent) {
        // The default is still checked although it is never returned, so a null default fails here
        // as it does in Absent.
        Preconditions.checkNotNull(valueIfAbsent,
                "use Optional.orNull() instead of Optional.or(null)");
        return reference;
    }

    /**
     * Returns the contained reference or {@code null} if there is none.
     */
    @Nullable
    @Override public T orNull() {
        return reference;
    }

    /**
     * Returns this instance, since a reference is present.
     */
    @NonNull
    @Override public Optional<T> or(@NonNull Optional<? extends T> optional) {
        // Returns this without using the alternative, but still rejects null.
        Preconditions.checkNotNull(optional);
        return this;
    }

    /**
     * Returns the contained reference without using the {@link Supplier}.
     */
    @NonNull
    @Override public T or(@NonNull Supplier<? extends T> supplier) {
        // The supplier is checked but never called.
        Preconditions.checkNotNull(supplier);
        return reference;
    }

    /**
     * Returns true if the object is a present instance holding an equal reference.
     */
    @Override public boolean equals(@Nullable Object object) {
        if (object instanceof Present) {
            Present<?> other = (Present<?>) object;
            // Compares the contained references by equals, not by identity.
            return reference.equals(other.reference);
        }
        return false;
    }

    @Override public int hashCode() {
        // Constant plus the reference's hash, so equal references give equal hashes, as equals
        // requires.
        return 0x598df91c + reference.hashCode();
    }

    @Override public String toString() {
        return "Optional.of(" + reference + ")";
    }

    public static final long serialVersionUID = 0;
}
