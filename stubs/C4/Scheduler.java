// Replaces the database library's scheduler interface under the name the handler uses.
package C4;

public interface Scheduler {
    void start();

    void stop();
}
