// Replaces the database library's scheduler interface under the name the handler uses.
package C4;

public interface Y {
    void start();

    void stop();
}
