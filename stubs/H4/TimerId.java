// Replaces the database library's timer ids under the name the handler uses.
package H4;

public enum TimerId {
    INDEX_BACKFILL
}
