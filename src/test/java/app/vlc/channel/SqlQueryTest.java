/*
 * Runs SQL through VlcPlayerHandler against an in-memory SQLite table of three rows (x = 1, 5, 9),
 * binding the placeholders with setFields and reading rows with queryFirst, countRows and
 * queryCursor. Each test starts from a fresh table built in setUp.
 */
package app.vlc.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqlQueryTest {
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // Passing null to create gives an in-memory database, and @Before rebuilds it for every
        // test, so no test sees another's rows.
        db = SQLiteDatabase.create(null);
        db.execSQL("create table t (x integer, name text, data blob)");
        db.execSQL("insert into t values (1, 'one', null), (5, 'five', x'0102'), (9, 'nine', null)");
    }

    @Test
    public void queryFirstAndCountRowsSeeTheBoundArgument() {
        VlcPlayerHandler query = new VlcPlayerHandler(db, "select name from t where x > ? order by x", null);
        query.setFields(4);
        assertEquals("five", query.queryFirst(cursor -> cursor.getString(0)));
        List<String> names = new ArrayList<>();
        // countRows hands each row to the consumer and returns how many there were: x > 4 matches
        // 5 and 9, so 2.
        assertEquals(2, query.countRows(cursor -> names.add(cursor.getString(0))));
        assertEquals(List.of("five", "nine"), names);
    }

    @Test
    public void nullBlobAndUnsupportedArguments() {
        VlcPlayerHandler query = new VlcPlayerHandler(db, "select x from t where data = ? or ? is null", null);
        query.setFields(new byte[] {1, 2}, "x");
        // The blob {1, 2} equals x'0102' only on the row with x = 5, and "x" is not null, so
        // exactly one row matches.
        assertEquals(1, query.countRows(cursor -> assertEquals(5, cursor.getInt(0))));
        query.setFields(new byte[] {3}, null);
        // With a null second argument, "? is null" holds for every row, so all 3 match even though
        // the blob {3} matches none.
        assertEquals(3, query.countRows(cursor -> { }));
        query.setFields(new byte[] {3}, 'c');
        // A Character argument is rejected with IllegalArgumentException once the cursor is built.
        assertThrows(IllegalArgumentException.class, query::queryCursor);
        // queryFirst gives null when the query returns no row.
        assertNull(new VlcPlayerHandler(db, "select x from t where x > 100", null).queryFirst(cursor -> 1));
    }
}
