// Plain stand-in of the Flutter host's texture registry: hands out texture entries.
package J5;

public final class TextureRegistry {
    public Entry createSurfaceTexture() {
        return new Entry();
    }

    public static final class Entry {
        public boolean released;

        public void release() {
            released = true;
        }
    }
}
