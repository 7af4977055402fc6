// Plain stand-in of the Flutter host's texture registry: hands out numbered texture entries.
package J5;

public final class TextureRegistry {
    private long nextId;

    public Entry createSurfaceTexture() {
        return new Entry(nextId++);
    }

    public static final class Entry {
        public final long id;
        public boolean released;

        Entry(long id) {
            this.id = id;
        }

        public void release() {
            released = true;
        }
    }
}
