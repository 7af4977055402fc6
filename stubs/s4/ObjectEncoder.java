// Replaces the encoding library's object encoder under the name the handler uses.
package s4;

public interface ObjectEncoder extends Encoder {
}
