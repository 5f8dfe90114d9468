/*
 * A node whose toString returns "<Head>" when kind is 1 and falls back to the inherited text for
 * any other kind.
 */
package app.ui3;

public final class HeadMarker extends androidx.compose.ui.Modifier.Node {
	public final int kind;

	public HeadMarker(int kind) {
		this.kind = kind;
	}

	@Override
	public String toString() {
		switch (kind) {
			case 1:
				return "<Head>";
			default:
				return super.toString();
		}
	}
}
