package util2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Supplier;

import java.io.Serializable;

/**
 * An immutable object that may hold a non-null reference: {@link Present} holds one,
 * {@link Absent} holds none.
 */
public abstract class Optional<T> implements Serializable {

    Optional() {
    }

    public abstract boolean isPresent();

    @NonNull
    public abstract T get();

    @NonNull
    public abstract T or(@NonNull T defaultValue);

    @NonNull
    public abstract Optional<T> or(@NonNull Optional<? extends T> secondChoice);

    @NonNull
    public abstract T or(@NonNull Supplier<? extends T> supplier);

    @Nullable
    public abstract T orNull();
}
