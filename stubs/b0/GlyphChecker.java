// Replaces the emoji library's glyph checker interface under the name the handler uses.
package b0;

public interface GlyphChecker {
}
