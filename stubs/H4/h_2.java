// Replaces the database library's row consumer under the name the handler uses.
package H4;

import android.database.Cursor;

public interface h_2 {
    void accept(Cursor cursor);
}
