/*
 * Groups static helpers of three kinds: shortcuts that append fixed sequences of commands to a
 * PathSteps path or start a new one, string-building shortcuts, and visibility helpers that log
 * and apply view state changes under the FragmentManager tag. The path and string helpers keep no
 * state; each writes only to the path, builder or list it is given or creates. b and c turn a
 * view's visibility into the state codes that G names, and a applies a state back to a view.
 */
package app.dispatch;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a1;
import androidx.fragment.app.c0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.LogFormatter;

import app.types.ComplicationTypes;

import app.vector.PathPoint;
import app.vector.PathSteps;

import java.util.ArrayList;

public abstract class b_2 {
  public static void A(PathSteps path, float x0, float y0, float x1, float y1) {
    path.lineBy(x0, y0);
    path.horizontalBy(x1);
    path.verticalBy(y1);
  }

  /**
   * After a relative lineBy, the fourth argument goes to verticalTo and the fifth to horizontalBy.
   */
  public static void B(PathSteps path, float x0, float y0, float x1, float y1) {
    path.lineBy(x0, y0);
    path.verticalTo(x1);
    path.horizontalBy(y1);
  }

  public static void C(PathSteps path, float x0, float y0, float x1, float y1) {
    path.lineBy(x0, y0);
    path.verticalBy(x1);
    path.horizontalBy(y1);
  }

  public static void D(PathSteps path, float x0, float y0, float x1, float y1) {
    path.lineTo(x0, y0);
    path.lineBy(x1, y1);
    path.close();
  }

  public static void E(PathSteps path, float x0, float y0, float x1, float y1) {
    path.lineTo(x0, y0);
    path.lineTo(x1, y1);
    path.close();
  }

  /**
   * Maps 1, 2 and 3 to NONE, ADDING and REMOVING; any other value, including 0, gives the string
   * "null".
   */
  public static String F(int operation) {
    String op = "null";
    switch (operation) {
      case 1:
        op = "NONE";
        break;
      case 2:
        op = "ADDING";
        break;
      case 3:
        op = "REMOVING";
        break;
    }
    return op;
  }

  /**
   * Maps 1 to 4 to REMOVED, VISIBLE, GONE and INVISIBLE; other values give the string "null".
   */
  public static String G(int visibility) {
    String name = "null";
    switch (visibility) {
      case 1:
        name = "REMOVED";
        break;
      case 2:
        name = "VISIBLE";
        break;
      case 3:
        name = "GONE";
        break;
      case 4:
        name = "INVISIBLE";
        break;
    }
    return name;
  }

  public static final void a(View view, int visibility) {
    // The position from ordinalOf picks the action: 0 removes the view from its parent, and 1 to 3
    // set VISIBLE, GONE or INVISIBLE. Any other position leaves the view untouched.
    int state = ComplicationTypes.ordinalOf(visibility);
    if (state != 0) {
      if (state == 1) {
        // The verbose log is written only when a1.F(2) is true; the visibility change happens
        // either way.
        if (a1.F(2)) {
          Log.v("FragmentManager", "SpecialEffectsController: Setting view "
              + view + " to VISIBLE");
        }
        view.setVisibility(0);
        return;
      }
      if (state == 2) {
        if (a1.F(2)) {
          Log.v("FragmentManager", "SpecialEffectsController: Setting view "
              + view + " to GONE");
        }
        view.setVisibility(8);
        return;
      }
      if (state == 3) {
        if (a1.F(2)) {
          Log.v("FragmentManager", "SpecialEffectsController: Setting view "
              + view + " to INVISIBLE");
        }
        view.setVisibility(4);
        return;
      }
    } else {
      ViewGroup parent = (ViewGroup) view.getParent();
      // A view with no parent is already detached, so nothing is removed or logged.
      if (parent != null) {
        if (a1.F(2)) {
          Log.v("FragmentManager", "SpecialEffectsController: Removing view "
              + view + " from container " + parent);
        }
        parent.removeView(view);
      }
    }
  }

  /**
   * Turns View.VISIBLE 0, INVISIBLE 4 and GONE 8 into state codes 2, 4 and 3; any other int throws
   * IllegalArgumentException.
   */
  public static int b(int visibility) {
    switch (visibility) {
      case 0:
        return 2;
      case 4:
        return 4;
      case 8:
        return 3;
      default:
        throw new IllegalArgumentException(
            LogFormatter.format(visibility, "Unknown visibility "));
    }
  }

  public static int c(View view) {
    // A VISIBLE view at alpha 0 counts as INVISIBLE: alpha 0 with visibility 0 gives 4, while
    // visibility 8 gives 3 whatever the alpha.
    if (view.getAlpha() == 0f && view.getVisibility() == 0) {
      return 4;
    }
    return b(view.getVisibility());
  }

  public static PathSteps d(float x, float y)
  {
    PathSteps path0 = new PathSteps();
    path0.moveTo(x, y);
    return path0;
  }

  public static PathSteps e(float x, float y, float x0, float y0)
  {
    PathSteps path0 = new PathSteps();
    path0.moveTo(x, y);
    path0.lineTo(x0, y0);
    return path0;
  }

  public static PathSteps f(float x, float y, float x0, float y0, float x1) {
    PathSteps path0 = new PathSteps();
    path0.moveTo(x, y);
    path0.horizontalBy(x0);
    path0.verticalBy(y0);
    path0.horizontalBy(x1);
    return path0;
  }

  /**
   * After moving to (x, y) and stepping horizontally by x0, this calls lineTo with y0 as the x
   * coordinate and x1 as the y coordinate. So p(0, 0, 5, 2, 3) ends with a line to (2, 3).
   */
  public static PathSteps p(float x, float y, float x0, float y0, float x1) {
    PathSteps path0 = new PathSteps();
    path0.moveTo(x, y);
    path0.horizontalBy(x0);
    path0.lineTo(y0, x1);
    return path0;
  }

  /**
   * Appends to the caller's builder and returns its whole contents, so any text already in sb
   * leads the result.
   */
  public static String l(StringBuilder sb, String a, String b) {
    sb.append(a);
    sb.append(b);
    return sb.toString();
  }

  /**
   * Also changes the given builder, adding rv.y() after what it already holds.
   */
  public static String g(RecyclerView rv, StringBuilder sb) {
    sb.append(rv.y());
    return sb.toString();
  }

  /**
   * Each of h, i, j and k starts a fresh builder from a. i appends f through String.valueOf, so a
   * null f becomes the text "null".
   */
  public static String h(String a, int b, String c) {
    return new StringBuilder(a).append(b).append(c).toString();
  }

  public static String i(String a, c0_2 f, String c) {
    return new StringBuilder(a).append(f).append(c).toString();
  }

  public static String j(String a, String b) {
    return new StringBuilder(a).append(b).toString();
  }

  public static String k(String a, String b, String c) {
    return new StringBuilder(a).append(b).append(c).toString();
  }

  public static void m(float x, float y, ArrayList<PathPoint> points) {
    points.add(new PathPoint(x, y));
  }

  /**
   * The second argument goes to lineBy as the y offset; horizontalTo then takes x1 before the path
   * is closed.
   */
  public static void n(PathSteps path, float x0, float xStart, float x1) {
    path.lineBy(x0, xStart);
    path.horizontalTo(x1);
    path.close();
  }

  /**
   * o, r, s and t each close the current subpath first, then start a new one at their second and
   * third arguments before adding their steps.
   */
  public static void o(PathSteps path, float v0, float v1, float v2, float v3) {
    path.close();
    path.moveTo(v0, v1);
    path.horizontalBy(v2);
    path.verticalTo(v3);
  }

  public static void r(PathSteps path, float v0, float v1, float v2, float v3) {
    path.close();
    path.moveTo(v0, v1);
    path.verticalBy(v2);
    path.horizontalBy(v3);
  }

  public static void s(PathSteps path, float x0, float xStart, float x1, float y1) {
    path.close();
    path.moveTo(x0, xStart);
    path.lineBy(x1, y1);
  }

  public static void t(PathSteps path, float x0, float y0, float pointY, float radius) {
    path.close();
    path.moveTo(x0, y0);
    path.horizontalBy(pointY);
    path.verticalBy(radius);
  }

  public static void u(PathSteps path, float v0, float v1, float v2, float v3) {
    path.horizontalBy(v0);
    path.verticalBy(v1);
    path.horizontalBy(v2);
    path.verticalBy(v3);
  }

  public static void v(PathSteps path, float x0, float y0, float x1, float y1) {
    path.lineBy(x0, y0);
    path.horizontalBy(x1);
    path.verticalBy(y1);
    path.close();
  }

  /**
   * w and q each add three straight steps; w ends with verticalTo, while q starts with it.
   */
  public static void w(PathSteps path, float lineY, float curveEndY, float curveCtrlY) {
    path.verticalBy(lineY);
    path.horizontalBy(curveEndY);
    path.verticalTo(curveCtrlY);
  }

  public static void q(PathSteps path, float curveEndX, float curveEndY, float lineEndY) {
    path.verticalTo(curveEndX);
    path.horizontalBy(curveEndY);
    path.verticalBy(lineEndY);
  }

  /**
   * Closes after two steps and then moves to (mx, my), leaving a new subpath open for the caller
   * to continue.
   */
  public static void x(PathSteps path, float cx, float cy, float mx, float my) {
    path.horizontalBy(cx);
    path.verticalTo(cy);
    path.close();
    path.moveTo(mx, my);
  }

  public static void y(PathSteps path, float lx1, float ly1, float lx2, float ly2) {
    path.horizontalBy(lx1);
    path.verticalBy(ly1);
    path.horizontalBy(lx2);
    path.verticalTo(ly2);
    path.close();
  }

  public static void z(PathSteps path, float x0, float y0, float x1, float y1) {
    path.lineBy(x0, y0);
    path.horizontalTo(x1);
    path.verticalBy(y1);
  }

}
