package maps;

import java.io.Serializable;

/** The position of a tile asked for. */
public record TileRequest(int x, int y) implements Serializable {
}
