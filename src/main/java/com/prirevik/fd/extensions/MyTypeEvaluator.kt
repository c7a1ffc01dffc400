/*
 * Moves a Point along a quadratic Bézier curve toward a fixed control point.
 */
package com.prirevik.fd.extensions

import android.animation.TypeEvaluator
import android.graphics.Point

class MyTypeEvaluator(private val controllPoint: Point) : TypeEvaluator<Point> {
    override fun evaluate(t: Float, startValue: Point, endValue: Point): Point {
        val px = (1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * controllPoint.x + t * t * endValue.x
        val py = (1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * controllPoint.y + t * t * endValue.y
        // Start (0,0), control (100,0), end (100,100), t=0.5 gives (75,25); coordinates are
        // truncated.
        return Point(px.toInt(), py.toInt())
    }
}
