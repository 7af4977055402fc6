// Replaces the database library's row consumer under the name the handler uses.
package H4;

import android.database.Cursor;

public interface Consumer {
    void accept(Cursor cursor);
}
