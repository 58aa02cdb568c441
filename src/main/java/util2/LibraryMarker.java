/*
 * Empty marker interface whose use is restricted to the same library group.
 */
package util2;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryMarker {
}
