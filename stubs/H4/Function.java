// Replaces the database library's row mapper under the name the handler uses.
package H4;

import android.database.Cursor;

public interface Function {
    Object apply(Cursor cursor);
}
