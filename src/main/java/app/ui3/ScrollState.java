/*
 * Wraps an int code with value equality, and hashCode hashes the same int. toString names codes 0,
 * 1 and 2 as New, Idle and Scrolling, and any other code as Unknown.
 */
package app.ui3;

public final class ScrollState {
	
	public final int value;

	public ScrollState(int value) {
		this.value = value;
	}
	
	@Override
	public final boolean equals(Object o) {
		if (o instanceof ScrollState) {
			ScrollState other = (ScrollState)o;
			return value == other.value;
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(value);
	}

	@Override
	public final String toString() {
		if (value==0) {
			return "New";
		} else if (value==1) {
			return "Idle";
		} else if (value==2) {
			return "Scrolling";
		} else {
			return "Unknown";
		}
	}
}
