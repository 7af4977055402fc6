// Replaces the media library's extractor output under the name the handler uses.
package X0;

public interface q_2 {
    H_2 M(int id, int type);
}
