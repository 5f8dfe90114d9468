/*
 * Converts between packed ARGB colors and CAM16 appearance values: hue in degrees, chroma,
 * lightness J and the uniform coordinates J*, a*, b*. fromArgb runs the forward model with the
 * static conditions z3.k.k, and fromJch builds an instance from given J, C and h. Both toArgb
 * methods run the inverse from hue, chroma and lightness only, toArgb with a CamViewingConditions
 * and toArgbFor with a z3.k.
 */
package app.ui3;

import android.graphics.Color;

public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float jStar;
    public final float aStar;
    public final float bStar;

    public Cam16Color(float hue, float chroma, float lightness, float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Forward model with z3.k.k: each 0..255 channel goes through z3.a_2.e, then the matrices
     * z3.a_2.d and z3.a_2.a, adaptation, compression, opponent axes, hue, J and chroma, each step
     * consuming the previous one's outputs.
     */
    public static Cam16Color fromArgb(int argb) {
        z3.k viewingConditions = z3.k.k;
        float linearR = z3.a_2.e(Color.red(argb));
        float linearG = z3.a_2.e(Color.green(argb));
        float linearB = z3.a_2.e(Color.blue(argb));
        float[][] rgbToXyz = z3.a_2.d;
        float[] xRow = rgbToXyz[0];
        float x = xRow[0] * linearR + xRow[1] * linearG + xRow[2] * linearB;
        float[] yRow = rgbToXyz[1];
        float y = yRow[0] * linearR + yRow[1] * linearG + yRow[2] * linearB;
        float[] zRow = rgbToXyz[2];
        float z = linearR * zRow[0] + linearG * zRow[1] + linearB * zRow[2];
        float[][] xyzToCam = z3.a_2.a;
        float[] rRow = xyzToCam[0];
        float rT = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = xyzToCam[1];
        float gT = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = xyzToCam[2];
        float bT = x * bRow[0] + y * bRow[1] + z * bRow[2];
        // The z3.k fields read here (g, i, d, a, h, b, j, e, c, f) are the same ones toArgbFor
        // reads in the matching inverse steps.
        float[] rgbD = viewingConditions.g;
        float flRoot = viewingConditions.i;
        float c = viewingConditions.d;
        float aw = viewingConditions.a;
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        float fl = viewingConditions.h;
        // The magnitude times field h over 100 is raised to 0.42 and mapped by 400·F/(F + 27.13),
        // then given back the input's sign, so each response stays below 400 in magnitude.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double bADouble = bA;
        float opponentA = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0F;
        float opponentB = (float) (rA + gA - bADouble * 2.0) / 9.0F;
        float gATimes20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gATimes20)) / 20.0F;
        float p2 = (rA * 40.0F + gATimes20 + bA) / 20.0F;
        // atan2 gives −180..180 degrees, so negatives are wrapped; for example opponentA = 0 with
        // opponentB = −1 gives −90, stored as 270.
        float hueDegrees = (float) Math.atan2(opponentB, opponentA) * 180.0F / 3.1415927F;
        if (hueDegrees < 0.0F) {
            hueDegrees += 360.0F;
        } else if (hueDegrees >= 360.0F) {
            hueDegrees -= 360.0F;
        }
        float hueRadians = 3.1415927F * hueDegrees / 180.0F;
        float j = (float) Math.pow(p2 * viewingConditions.b / aw, viewingConditions.j * c) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlusFour = aw + 4.0F;
        // t is the hue eccentricity 0.25·(cos(h + 2 rad) + 3.8)·3846.1538·e·c times the opponent
        // magnitude, divided by u + 0.305; hues under 20.14 degrees are offset by 360 first.
        float t = (float) (Math.cos((hueDegrees < 20.14 ? 360.0F + hueDegrees : hueDegrees) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.e * viewingConditions.c * (float) Math.sqrt(opponentB * opponentB + opponentA * opponentA) / (u + 0.305F);
        // Chroma is alpha·sqrt(J/100), with alpha = (1.64 − 0.29^f)^0.73 · t^0.9; the inverse
        // methods undo these steps in reverse order.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.f), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * c / awPlusFour);
        // mStar compresses chroma·i as ln(1 + 0.0228·M)·43.85965; M = 0 gives mStar = 0, so a
        // neutral color gets aStar = bStar = 0.
        float mStar = (float) Math.log(flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueRad = hueRadians;
        float aStar = mStar * (float) Math.cos(hueRad);
        float bStar = mStar * (float) Math.sin(hueRad);
        // jStar = 1.7·J/(1 + 0.007·J); for J = 50 that is 85/1.35 ≈ 62.96.
        return new Cam16Color(hueDegrees, chroma, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    /**
     * Builds an instance straight from j, c and h in degrees with conditions z3.k.k; only the
     * uniform coordinates are computed, and h is stored as given, not wrapped into 0..360.
     */
    public static Cam16Color fromJch(float j, float c, float h) {
        z3.k viewingConditions = z3.k.k;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlusFour = viewingConditions.a + 4.0F;
        float m = viewingConditions.i * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * viewingConditions.d / awPlusFour);
        float mStar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * h / 180.0F;
        float cosH = mStar * (float) Math.cos(hueRadians);
        float sinH = mStar * (float) Math.sin(hueRadians);
        return new Cam16Color(h, c, j, 1.7F * j / (0.007F * j + 1.0F), cosH, sinH);
    }

    /**
     * Inverse model: alpha from chroma and lightness, then t, the achromatic signal and hue terms,
     * gamma for the opponent components, three adapted responses, undone compression and
     * adaptation, and a matrix result handed to a4.a_2.a for the int.
     */
    public int toArgb(CamViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        // Zero chroma or zero lightness gives alpha 0 instead of dividing by sqrt(0); for example
        // chroma 30 at lightness 25 gives 30/0.5 = 60.
        float alpha = chroma == 0.0F || lightness == 0.0F ? 0.0F : chroma / (float) Math.sqrt(lightness / 100.0F);
        double base = 0.29F;
        float n = viewingConditions.n;
        float fl = viewingConditions.fl;
        // t = (alpha/(1.64 − 0.29^n)^0.73)^(1/0.9) undoes the t^0.9 step of the forward model.
        float t = (float) Math.pow(alpha / (float) Math.pow(1.64F - (float) Math.pow(base, n), 0.73F), 1.1111112F);
        float hRad = this.hue * 3.1415927F / 180.0F;
        float p1 = ((float) Math.cos(2.0F + hRad) + 3.8F) * 0.25F;
        float ac = viewingConditions.aw * (float) Math.pow(lightness / 100.0F, 1.0F / viewingConditions.c / viewingConditions.z);
        float p4 = p1 * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        double hRadDouble = hRad;
        float sinH = (float) Math.sin(hRadDouble);
        float cosH = (float) Math.cos(hRadDouble);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * sinH + (11.0F * t * cosH + p4 * 23.0F));
        float aComponent = cosH * gamma;
        float bComponent = gamma * sinH;
        float a_ = p2 * 460.0F;
        float a = (288.0F * bComponent + (451.0F * aComponent + a_)) / 1403.0F;
        float b = (a_ - 891.0F * aComponent - 261.0F * bComponent) / 1403.0F;
        float c = (a_ - aComponent * 220.0F - bComponent * 6300.0F) / 1403.0F;
        // Inverse compression: |x|·27.13/(400 − |x|) is clamped at zero, which also catches |x|
        // above 400, then raised to 1/0.42 ≈ 2.381 and scaled by 100/fl with the original sign.
        float aBase = Math.max(0.0F, Math.abs(a) * 27.13F / (400.0F - Math.abs(a)));
        float aSign = Math.signum(a);
        float flScale = 100.0F / fl;
        double exponent = 2.3809524F;
        float pow = aSign * flScale * (float) Math.pow(aBase, exponent);
        float bBase = Math.max(0.0F, Math.abs(b) * 27.13F / (400.0F - Math.abs(b)));
        float pow2 = Math.signum(b) * flScale * (float) Math.pow(bBase, exponent);
        float cBase = Math.max(0.0F, Math.abs(c) * 27.13F / (400.0F - Math.abs(c)));
        float pow3 = Math.signum(c) * flScale * (float) Math.pow(cBase, exponent);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD undoes the per-channel scaling, and the rows of
        // ComponentsKt.CAM16RGB_TO_XYZ then combine the three results for a4.a_2.a.
        float xRgb = pow / rgbD[0];
        float yRgb = pow2 / rgbD[1];
        float zRgb = pow3 / rgbD[2];
        float[][] toXyz = ComponentsKt.CAM16RGB_TO_XYZ;
        float[] xRow = toXyz[0];
        float r0 = xRow[0] * xRgb + xRow[1] * yRgb + xRow[2] * zRgb;
        float[] yRow = toXyz[1];
        float g0 = yRow[0] * xRgb + yRow[1] * yRgb + yRow[2] * zRgb;
        float[] zRow = toXyz[2];
        float b0 = xRgb * zRow[0] + yRgb * zRow[1] + zRgb * zRow[2];
        return a4.a_2.a(r0, g0, b0);
    }

    /**
     * Same inverse steps as toArgb with z3.k fields in place of the named ones: f for n, h for fl,
     * a for aw, d for c, j for z, e and c for nc and ncb, b for nbb, g for rgbD, plus the matrix
     * z3.a_2.b; powers are taken in double precision, so results can differ slightly.
     */
    public int toArgbFor(z3.k viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        double alphaDouble = alpha;
        float n = viewingConditions.f;
        float fl = viewingConditions.h;
        float t = (float) Math.pow(alphaDouble / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        double hRad = this.hue * 3.1415927F / 180.0F;
        float p1 = (float) (Math.cos(2.0 + hRad) + 3.8) * 0.25F;
        float ac = viewingConditions.a * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.d / viewingConditions.j);
        float p4 = p1 * 3846.1538F * viewingConditions.e * viewingConditions.c;
        float p5 = ac / viewingConditions.b;
        float sinH = (float) Math.sin(hRad);
        float cosH = (float) Math.cos(hRad);
        float gamma = (0.305F + p5) * 23.0F * t / (t * 108.0F * sinH + (11.0F * t * cosH + p4 * 23.0F));
        float aComponent = cosH * gamma;
        float bComponent = gamma * sinH;
        float a_ = p5 * 460.0F;
        float a = (288.0F * bComponent + (451.0F * aComponent + a_)) / 1403.0F;
        float b = (a_ - 891.0F * aComponent - 261.0F * bComponent) / 1403.0F;
        float c = (a_ - aComponent * 220.0F - bComponent * 6300.0F) / 1403.0F;
        float aBase = (float) Math.max(0.0, Math.abs(a) * 27.13 / (400.0 - Math.abs(a)));
        float aSign = Math.signum(a);
        float flScale = 100.0F / fl;
        float pow = aSign * flScale * (float) Math.pow(aBase, 2.380952380952381);
        float bBase = (float) Math.max(0.0, Math.abs(b) * 27.13 / (400.0 - Math.abs(b)));
        float pow2 = Math.signum(b) * flScale * (float) Math.pow(bBase, 2.380952380952381);
        float cBase = (float) Math.max(0.0, Math.abs(c) * 27.13 / (400.0 - Math.abs(c)));
        float pow3 = Math.signum(c) * flScale * (float) Math.pow(cBase, 2.380952380952381);
        float[] rgbD = viewingConditions.g;
        float xRgb = pow / rgbD[0];
        float yRgb = pow2 / rgbD[1];
        float zRgb = pow3 / rgbD[2];
        float[][] toXyz = z3.a_2.b;
        float[] xRow = toXyz[0];
        float r0 = xRow[0] * xRgb + xRow[1] * yRgb + xRow[2] * zRgb;
        float[] yRow = toXyz[1];
        float g0 = yRow[0] * xRgb + yRow[1] * yRgb + yRow[2] * zRgb;
        float[] zRow = toXyz[2];
        float b0 = xRgb * zRow[0] + yRgb * zRow[1] + zRgb * zRow[2];
        return a4.a_2.a(r0, g0, b0);
    }
}
