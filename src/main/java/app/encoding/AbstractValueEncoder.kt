/*
 * Routes every primitive value write of a serialization encoder to one throwing method, and its
 * companion holds static helpers that do not use the encoder. A subclass overrides the value
 * methods it supports and must supply encodeElement, l and n. Each element method calls
 * encodeElement first and then the matching value method, and c hands back the same object for
 * nested structures. The UI functions in the companion share one sequence: pack per-argument bits
 * into dirty, test them to choose between R() and drawing, set up layout nodes, and store an
 * object built from the arguments in scope.d when t() returns a scope. The other helpers build
 * serial descriptors that reject blank or clashing names, tokenize SVG path data, decode
 * projection meshes, read SQLite index and foreign key rows, and multiply packed float pairs.
 */
package app.encoding

import Ac.v_2
import Bf.C_2
import Bf.D_2
import Bf.E_2
import Bf.G_2
import Bf.w_2
import D.M_2
import D.T
import D.m_2
import Pk.d_2
import Qk.f0_2
import Qk.h0_2
import Qk.i0_2
import Si.k_2
import Si.n_2
import T0.p_2
import W.C0_2
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.UserManager
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.J_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.S0_2
import androidx.compose.material3.U0_2
import androidx.compose.material3.Z_2
import androidx.compose.material3.w0_2
import androidx.compose.runtime.e_2
import androidx.core.content.FileProvider
import b0.N_2
import b0.h_2
import com.fenvilin.android.ui.reviews.RatingHistogramState
import h1.f_2
import java.io.File
import java.util.Locale
import java.util.zip.Inflater
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.serialization.SerializationException
import n0.l_2
import n0.o_2
import ui.buttons.A_2
import ui.buttons.i_2
import ui.buttons.u_2
import u0.L_2
import w.B_2

/**
 * Implements both d_2 and Pk.b_2, and c returns this, so the value writer and the structure writer
 * are one object. b is empty, so nothing opened through c is closed later.
 */
abstract class AbstractValueEncoder : d_2, Pk.b_2 {
    /**
     * Each of e, m, g, h, j, o, k, f, r and i sends its argument to encodeUnsupported unless
     * overridden. A subclass that leaves one out still compiles, but fails with
     * SerializationException on the first value of that type.
     */
    override fun e(value: Double) = encodeUnsupported(value)
    /**
     * Every element method here keeps one order: encodeElement with descriptor and index, then the
     * value method. An override of e therefore also changes what this method writes, and
     * encodeElement always sees the position before the value.
     */
    open fun encodeDoubleElement(descriptor: Ok.g_2, index: Int, value: Double) {
        encodeElement(descriptor, index)
        e(value)
    }
    override fun m(value: Int) = encodeUnsupported(value)
    /**
     * Takes index first and descriptor last, unlike its siblings, so callers must pass arguments
     * in this order. The body still calls encodeElement(descriptor, index) and then m.
     */
    open fun encodeIndexedInt(index: Int, value: Int, descriptor: Ok.g_2) {
        encodeElement(descriptor, index)
        m(value)
    }
    override fun g(value: Byte) = encodeUnsupported(value)
    /**
     * Hands the value to the abstract l, so the subclass alone decides how nested objects are
     * written; encodeElement has already run when l is called.
     */
    open fun <V> encodeSerializableElement(descriptor: Ok.g_2, index: Int, serializer: Mk.a_2<V>, value: V) {
        encodeElement(descriptor, index)
        l(serializer, value)
    }
    override fun h(value: Boolean) = encodeUnsupported(value)
    open fun encodeBooleanElement(descriptor: Ok.g_2, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        h(value)
    }
    open fun encodeStringElement(descriptor: Ok.g_2, index: Int, value: String) {
        encodeElement(descriptor, index)
        r(value)
    }
    /**
     * Only the index reaches encodeUnsupported, so an unsupported enum is reported as an
     * unsupported Int, naming kotlin.Int rather than the enum type.
     */
    override fun i(enumDescriptor: Ok.g_2, index: Int) = encodeUnsupported(index)
    /**
     * Builds the message from the runtime classes of the value and of this encoder. A subclass can
     * override this one method to handle every rejected value in one place instead of overriding
     * each value method.
     */
    open fun encodeUnsupported(value: Any) {
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    override fun j(value: Float) = encodeUnsupported(value)
    open fun encodeFloatElement(descriptor: Ok.g_2, index: Int, value: Float) {
        encodeElement(descriptor, index)
        j(value)
    }

    /**
     * Marks the element, then asks n for an encoder for l(index) of the inline descriptor, the
     * element's own descriptor. The caller must write the inline value through the returned
     * encoder, not through this one.
     */
    open fun encodeInlineElement(descriptor: f0_2, index: Int): d_2 {
        encodeElement(descriptor, index)
        return n(descriptor.l(index))
    }
    override fun r(value: String) {
        encodeUnsupported(value)
    }

    /**
     * Writes an element that may be null. If g() on the serializer's descriptor returns true, the
     * serializer gets the value as it is, null included; otherwise null goes to d() and any other
     * value to l. encodeElement runs first on all three paths, so a null element still has its
     * position marked.
     */
    override fun <V : Any> p(descriptor: Ok.g_2, index: Int, serializer: Mk.a_2<V>, value: V?) {
        encodeElement(descriptor, index)
        if (serializer.descriptor.g()) {
            @Suppress("UNCHECKED_CAST")
            l(serializer as Mk.a_2<V?>, value)
            return
        }
        if (value == null) {
            d()
            return
        }
        l(serializer, value)
    }

    override fun o(value: Long) = encodeUnsupported(value)

    override fun k(value: Char) = encodeUnsupported(value)

    override fun f(value: Short) = encodeUnsupported(value)
    /**
     * Returns this for any descriptor, so values inside a structure go through the same overrides
     * as top-level values.
     */
    override fun c(descriptor: Ok.g_2): Pk.b_2 = this
    override fun b(descriptor: Ok.g_2) {}

    /**
     * Abstract; encodeSerializableElement and the non-null paths of p both end here.
     */
    abstract override fun <V> l(serializer: Mk.a_2<V>, value: V)

    abstract override fun n(descriptor: Ok.g_2): d_2

    /**
     * Answers true for every descriptor and never reads it.
     */
    override fun q(descriptor: Ok.g_2): Boolean {
        return true
    }

    /**
     * Hook that each element method calls before its value. It receives descriptor and index and
     * returns nothing, so it cannot cancel the write that follows.
     */
    abstract fun encodeElement(descriptor: Ok.g_2, index: Int)

    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmField
        var cachedFlag: Boolean? = null

        // Draws header.a and header.b as two stacked texts, each resolved through S3.j.J, below a
        // 24-high spacer and with 12 horizontal padding. The skip test ORs 4 into changed when
        // g(header) returns true and 2 otherwise, then keeps the low two bits. With changed 0 and
        // g false the result is 2 and B() makes the choice; with changed 0 and g true it is 0 and
        // the texts are always drawn. A set bit 0 in changed also forces drawing.
        @JvmStatic
        fun HeaderTexts(header: Kf.d_2, composer: h_2, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(1226121320)
            if (((changed or (if (composerImpl.g(header)) 4 else 2)) and 3) == 2 && composerImpl.B()) {
                composerImpl.R()
            } else {
                // Node setup used throughout this document. A measure policy and P are read first,
                // m() gives the local map and the modifier is materialized. Then c0() opens, and
                // l(nodeFactory) runs when O is true, m0() otherwise. e_2.r applies the policy,
                // the local map and the modifier. The composite-hash setter runs only when O is
                // true or L() differs from the P value read before c0(), so an unchanged value is
                // not written again. A later p(true) closes each setup.
                val measurePolicy = m_2.a(c_2.c, n0.c_2.n, composerImpl, 0)
                val compositeHash = composerImpl.P
                val localMap = composerImpl.m()
                val defaultModifier = l_2.b
                val materializedModifier = androidx.compose.ui.b_2.c(composerImpl, defaultModifier)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, measurePolicy)
                e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
                val setCompositeHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != compositeHash) {
                    p2.a_2.y(compositeHash, composerImpl, compositeHash, setCompositeHash)
                }
                e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materializedModifier)
                // The 24-high spacer comes before both texts, so the title starts below that gap
                // rather than at the column's top.
                S3.j.m(composerImpl, t_2.e(defaultModifier, 24f))
                val horizontalPadding = 12f
                val titleModifier = androidx.compose.foundation.layout.a_2.s(defaultModifier, horizontalPadding, 0.0f, 2)
                val title = S3.j.J(composerImpl, header.a)
                val typographyLocal = U0_2.a
                val titleStyle = me.e_2.b(composerImpl.k(typographyLocal) as C0_2)
                // Every read of me.d_2.a in this document sits between Y(1576339633) and p(false),
                // with the same key each time.
                composerImpl.Y(1576339633)
                val colorsLocal = me.d_2.a
                val titleColors = composerImpl.k(colorsLocal) as me.c_2
                composerImpl.p(false)
                // 48 sets bits 4 and 5, giving the second slot, titleModifier, the value 3. The
                // trailing mask is 65528 wherever a modifier is passed and 65530 where it is null;
                // the two calls with an f1.j value use 65016.
                L0_2.b(title, titleModifier, titleColors.P(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65528)
                val subtitleModifier = androidx.compose.foundation.layout.a_2.s(defaultModifier, horizontalPadding, 0.0f, 2)
                val subtitle = S3.j.J(composerImpl, header.b)
                val subtitleStyle = me.e_2.h(composerImpl.k(typographyLocal) as C0_2)
                composerImpl.Y(1576339633)
                val subtitleColors = composerImpl.k(colorsLocal) as me.c_2
                composerImpl.p(false)
                L0_2.b(subtitle, subtitleModifier, subtitleColors.H(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 48, 0, 65528)
                composerImpl.p(true)
            }
            // t() may return null, and only a non-null scope receives scope.d. The stored object
            // gets the caller's changed, not the bits computed here, together with 12 and header.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = w_2(changed, 12, header)
            }
        }

        // Shows a centered column on a full-size V() background: an 80-square icon tinted H(), a
        // title, a message and a button that calls onButtonClicked. Bits for onButtonClicked are
        // computed only when changed has neither bit 1 nor bit 2 set. Otherwise the caller's bits
        // are used as they are, including a passed 6.
        @JvmStatic
        fun EmptyResultsView(onButtonClicked: Si.a_2, composer: h_2, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(-1421248674)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.i(onButtonClicked)) 4 else 2) or changed
            } else {
                changed
            }
            // (dirty and 3) == 2 needs bit 1 set and bit 0 clear. The 2 from a false i(), or a
            // passed 2 or 6, qualifies; the 4 from a true i() does not.
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val backgroundColor = Wi.d_2.F(composerImpl).V()
                val backgroundShape = L_2.a
                val defaultModifier = l_2.b
                val containerModifier = t_2.u(androidx.compose.foundation.d_2.e(defaultModifier, backgroundColor, backgroundShape).j(t_2.c))
                val centerHorizontally = n0.c_2.o
                val measurePolicy = m_2.a(c_2.e, centerHorizontally, composerImpl, 54)
                val compositeHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = androidx.compose.ui.b_2.c(composerImpl, containerModifier)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, measurePolicy)
                e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
                val setCompositeHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != compositeHash) {
                    p2.a_2.y(compositeHash, composerImpl, compositeHash, setCompositeHash)
                }
                e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materializedModifier)
                val iconModifier = t_2.n(defaultModifier, 80f)
                // 432 is 0x1b0, which puts 3 into the second slot (bits 4-5) and the third slot
                // (bits 7-8). Those are the positions of the null description and iconModifier;
                // every icon call in this document uses this value.
                androidx.compose.material3.Q_2.b(jl.l_2.E(2131231201, composerImpl, 0), null, iconModifier, Wi.d_2.F(composerImpl).H(), composerImpl, 432, 0)
                val title = S3.j.J(composerImpl, 2131886769)
                val typographyLocal = U0_2.a
                val titleStyle = me.e_2.c(composerImpl.k(typographyLocal) as C0_2)
                L0_2.b(title, null, Wi.d_2.F(composerImpl).P(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530)
                val message = S3.j.J(composerImpl, 2131887138)
                val messageStyle = (composerImpl.k(typographyLocal) as C0_2).k
                L0_2.b(message, null, Wi.d_2.F(composerImpl).H(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 0, 0, 65530)
                val buttonModifier = B_2.m(defaultModifier, 20f, composerImpl, defaultModifier, 0.5f)
                val buttonText = S3.j.J(composerImpl, 2131886216)
                val buttonStyle = i_2.b
                // Shifting left by 3 moves onButtonClicked from bits 1-3 to bits 4-6, the second
                // slot, which matches its place as A_2.c's second argument. 0x180 then marks the
                // third slot, buttonModifier, with 3. Example: dirty 4 becomes 32, and with 0x180
                // the flags are 416.
                A_2.c(u_2(buttonStyle, buttonText, null, null, null, null, false, false, false, 508), onButtonClicked, buttonModifier, null, null, null, 0, 0.0f,
                        composerImpl, ((dirty shl 3) and 0x70) or 0x180, 248)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The stored object carries onButtonClicked, changed and the constant 1.
                scope.d = Dd.d_2(onButtonClicked, changed, 1)
            }
        }

        /** Validates a grid item span and packs it as a span value. */
        @JvmStatic
        fun gridItemSpan(span: Int): Long {
            // Span 3 returns 3L. A span of 0 or less first hands the message to C.b_2.a. The Long
            // returned is span widened by toLong, with nothing else packed into it.
            if ((if (span > 0) 1 else 0) == 0) {
                C.b_2.a("The span value should be higher than 0")
            }
            return span.toLong()
        }

        // Draws one full-width button with its own text and icon ids and style pe.l_2.b inside a
        // column, then a 4-unit gap through p_2.A. dirty always holds 6 in the first slot and 32
        // or 16 for onClick in the second, so the 0x13 == 18 test depends only on bit 0 and on
        // onClick's bit 4. For example, 6 or 16 gives 22, and 22 and 0x13 is 18; 6 or 32 gives 38,
        // and 38 and 0x13 is 2.
        @JvmStatic
        fun FullWidthSecondaryButton(changed: Int, onClick: Si.a_2, composer: h_2, modifier: o_2?) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(62830761)
            val dirty = changed or 6 or (if (composerImpl.i(onClick)) 32 else 16)
            val resolvedModifier: o_2?
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
                resolvedModifier = modifier
            } else {
                val measurePolicy = m_2.a(c_2.c, n0.c_2.n, composerImpl, 0)
                val compositeHash = composerImpl.P
                val localMap = composerImpl.m()
                val defaultModifier = l_2.b
                resolvedModifier = defaultModifier
                val materializedModifier = androidx.compose.ui.b_2.c(composerImpl, resolvedModifier)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, measurePolicy)
                e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
                val setCompositeHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != compositeHash) {
                    p2.a_2.y(compositeHash, composerImpl, compositeHash, setCompositeHash)
                }
                e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materializedModifier)
                // t_2.d with 1.0f makes the button as wide as resolvedModifier allows.
                val buttonModifier = t_2.d(resolvedModifier, 1.0f)
                val buttonText = S3.j.J(composerImpl, 2131888501)
                val buttonIcon: Int? = 2131231106
                val buttonStyle = pe.l_2.b
                // (dirty and 0x70) passes onClick's bits on unchanged because onClick is also
                // A_2.c's second argument. 0x180 marks the third slot, buttonModifier.
                A_2.c(u_2(buttonStyle, buttonText, buttonIcon, null, null, null, false, false, false, 504), onClick, buttonModifier, null, null, null, 0,
                        0.0f, composerImpl, (dirty and 0x70) or 0x180, 248)
                p_2.A(defaultModifier, 4f, composerImpl, true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The stored object gets resolvedModifier: l_2.b whenever this function drew, and
                // the caller's modifier when it took the R() path.
                scope.d = Af.j(resolvedModifier, onClick, changed, 11)
            }
        }

        // Has no value arguments, so skipping needs changed to be exactly 0 and B() to return
        // true; any nonzero changed draws. Draws a row aligned with centerVertically: a 24-square
        // animation, then an uppercased label placed 4 units after it through c.a_2.s.
        @JvmStatic
        fun LoadingAnimationLabel(composer: h_2, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(-643427750)
            if (changed == 0 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val centerVertically = n0.c_2.l
                val measurePolicy = D.Q_2.a(c_2.a, centerVertically, composerImpl, 48)
                val compositeHash = composerImpl.P
                val localMap = composerImpl.m()
                val defaultModifier = l_2.b
                val materializedModifier = androidx.compose.ui.b_2.c(composerImpl, defaultModifier)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, measurePolicy)
                e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
                val setCompositeHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != compositeHash) {
                    p2.a_2.y(compositeHash, composerImpl, compositeHash, setCompositeHash)
                }
                e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materializedModifier)
                // composition.value is cast to the nullable d5.a_2?, so a null value is passed on
                // to b_2.b rather than failing the cast.
                val composition = com.airbnb.lottie.compose.b_2.e(h5.b_2(2131820559), composerImpl)
                val animationModifier = t_2.n(defaultModifier, 24f)
                com.airbnb.lottie.compose.b_2.b(composition.value as d5.a_2?, animationModifier, Int.MAX_VALUE, composerImpl, 1572912, 524220)
                // uppercase uses Locale.ROOT so the result does not follow the device language.
                // Under a Turkish locale, for example, a lowercase i would otherwise become a
                // dotted capital İ.
                val label = c.a_2.s(defaultModifier, 4f, composerImpl, 2131886287, composerImpl).uppercase(Locale.ROOT)
                val labelStyle = me.e_2.d(composerImpl.k(U0_2.a) as C0_2)
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(me.d_2.a) as me.c_2
                composerImpl.p(false)
                L0_2.b(label, null, colors.n(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65530)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Stores Oh.q(changed, 2); no other argument needs keeping.
                scope.d = Oh.q(changed, 2)
            }
        }

        // Places the photos in state.b and the optional map in state.a in one row. With no photos
        // and a map, the map alone fills the width at 250 high. When the photos fit and there is
        // no map, they sit in a plain row. In every other case the row scrolls, and the map, if
        // present, follows the photos. The fit test reads rowSize, written through the
        // C_2(rowSize, 0) object attached with layout.d_2.e. The first pass therefore compares
        // against the initial f_2(1), and the choice can change once a new size is stored.
        @JvmStatic
        fun PhotosAndMapRow(
            state: G_2,
            onMapClicked: Si.a_2,
            onPhotoClicked: n_2,
            onRemovePhotoClicked: k_2,
            onRetryPhotoUploadClicked: k_2,
            modifier: o_2?,
            composer: h_2,
            changed: Int,
            defaults: Int,
        ) {
            val centerVertically = n0.c_2.l
            val map = state.a
            val photos = state.b
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(-800108650)
            // Slots: state 0 (bits 1-3), onMapClicked 1 (bits 4-6) and onPhotoClicked 2 (bits 7-9)
            // are always computed from i(), whatever changed carried for them.
            // onRemovePhotoClicked (slot 3) and onRetryPhotoUploadClicked (slot 4) are computed
            // only when changed is empty in 0xc00 or 0x6000 respectively.
            var dirty = (if (composerImpl.i(state)) 4 else 2) or changed or (if (composerImpl.i(onMapClicked)) 32 else 16) or
                    (if (composerImpl.i(onPhotoClicked)) 256 else 128)
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onRemovePhotoClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onRetryPhotoUploadClicked)) 16384 else 8192)
            }
            // defaults and 0x20 tests bit 5, the flag for the sixth argument, modifier. When it is
            // set, slot 5 (bits 16-18) is filled with 0x30000, and resolvedModifier becomes l_2.b
            // before drawing. When it is not set, g(modifier) gives 131072 or 65536, unless
            // changed already had bits in that slot.
            val modifierDefault = defaults and 0x20
            var resolvedModifier: o_2?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30000
                resolvedModifier = modifier
            } else if ((0x30000 and changed) == 0) {
                resolvedModifier = modifier
                dirty = dirty or (if (composerImpl.g(modifier)) 131072 else 65536)
            } else {
                resolvedModifier = modifier
            }
            // 0x12493 keeps bit 0 and the low bit of each of the six slots, and 74898 is those low
            // bits alone. Skipping therefore needs every slot's low bit set and bit 0 clear.
            // Example: six false checks give 2, 16, 128, 1024, 8192 and 65536, which sum to 74898.
            if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val defaultModifier = l_2.b
                // The default modifier is substituted only here, on the drawing path, so the
                // stored scope object also sees l_2.b when bit 5 of defaults was set.
                if (modifierDefault != 0) {
                    resolvedModifier = defaultModifier
                }
                composerImpl.Y(-878305363)
                // rowSize is made once. On the first pass L() returns empty, so e_2.n(f_2(1)) is
                // built and stored with j0; later passes get the same holder back from L().
                var rowSizeValue = composerImpl.L()
                val empty = b0.g_2.a
                if (rowSizeValue == empty) {
                    rowSizeValue = e_2.n(f_2(1))
                    composerImpl.j0(rowSizeValue)
                }
                val rowSize = rowSizeValue as N_2
                composerImpl.p(false)
                val fillModifier = t_2.d(resolvedModifier, 1.0f)
                composerImpl.Y(-878301275)
                // The size callback object is stored once with no other check. That is enough
                // because its only input, rowSize, is itself fixed after the first pass.
                var onSizedValue = composerImpl.L()
                if (onSizedValue == empty) {
                    onSizedValue = C_2(rowSize, 0)
                    composerImpl.j0(onSizedValue)
                }
                val onSizeChanged = onSizedValue as Si.o_2
                composerImpl.p(false)
                val measuredModifier = androidx.compose.ui.layout.d_2.e(fillModifier, onSizeChanged)
                val measurePolicy = D.Q_2.a(c_2.a, n0.c_2.k, composerImpl, 0)
                val compositeHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = androidx.compose.ui.b_2.c(composerImpl, measuredModifier)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                e_2.r(setMeasurePolicy, composerImpl, measurePolicy)
                val setLocalMap = androidx.compose.ui.node.d_2.e
                e_2.r(setLocalMap, composerImpl, localMap)
                val setCompositeHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != compositeHash) {
                    p2.a_2.y(compositeHash, composerImpl, compositeHash, setCompositeHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                e_2.r(setModifier, composerImpl, materializedModifier)
                // Branch one, no photos and a map: the map gets height 250 and full width, a
                // 1-wide border in B() at radius 12, and a click object.
                if (photos.isEmpty() && map != null) {
                    composerImpl.Y(1962814397)
                    val mapModifier = t_2.d(t_2.e(defaultModifier, 250f), 1.0f)
                    composerImpl.Y(1576339633)
                    val colors = composerImpl.k(me.d_2.a) as me.c_2
                    composerImpl.p(false)
                    val borderColor = colors.B()
                    val cornerRadius = 12f
                    val borderedModifier = p_2.s(cornerRadius, t0.b_2.j(mapModifier, 1f, borderColor, M.f_2.b(cornerRadius)), composerImpl, -352314531)
                    // mapDirty keeps only onMapClicked's slot. A value of 32 there, from a true
                    // i(onMapClicked), rebuilds the Ac.l_2 object; otherwise the one from L() is
                    // reused. Ac.l_2 gets 12 here and 13 in the scrolling branch.
                    val mapDirty = dirty and 0x70
                    val mapClickChanged = mapDirty == 32
                    var clickAction = composerImpl.L()
                    if (mapClickChanged || clickAction == empty) {
                        clickAction = Ac.l_2(12, onMapClicked)
                        composerImpl.j0(clickAction)
                    }
                    val onMapClick = clickAction as Si.a_2
                    composerImpl.p(false)
                    // mapDirty is passed on as the flags because onMapClicked is also the second
                    // argument of Zl.f_2.i, so its slot lines up without shifting.
                    Zl.f_2.i(map, onMapClicked, androidx.compose.foundation.d_2.k(borderedModifier, false, null, onMapClick, 7), composerImpl, mapDirty)
                    composerImpl.p(false)
                } else {
                    // photosWidth comes from state.c, and gaps adds 8 for each space between
                    // photos. Example: three photos with state.c 700 need 700 + 16 = 716, so a
                    // measured width of 800 and no map picks the plain row, while a width of 700
                    // picks the scrolling one. With no photos, gaps is -8 and is clamped to 0. Any
                    // non-null map sends the layout to the scrolling branch even when the photos
                    // fit.
                    val photosWidth = state.c
                    val spacing = 8f
                    val gaps = (photos.size - 1) * spacing
                    val zero = 0f
                    // Photos are laid out statically only when they fit into the measured row width.
                    if ((photosWidth + (if (!(gaps < zero)) gaps else zero)).compareTo((rowSize.value as f_2).b) <= 0 && map == null) {
                        composerImpl.Y(1963514253)
                        val rowModifier = t_2.d(defaultModifier, 1.0f)
                        val rowPolicy = D.Q_2.a(c_2.g(spacing), centerVertically, composerImpl, 54)
                        val rowHash = composerImpl.P
                        val rowLocalMap = composerImpl.m()
                        val rowMaterialized = androidx.compose.ui.b_2.c(composerImpl, rowModifier)
                        composerImpl.c0()
                        if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                        e_2.r(setMeasurePolicy, composerImpl, rowPolicy)
                        e_2.r(setLocalMap, composerImpl, rowLocalMap)
                        if (composerImpl.O || composerImpl.L() != rowHash) {
                            p2.a_2.y(rowHash, composerImpl, rowHash, setCompositeHash)
                        }
                        e_2.r(setModifier, composerImpl, rowMaterialized)
                        composerImpl.Y(-1845562400)
                        // index counts photos from 0 and goes into both e(index) and the D_2
                        // object, so each photo's click object carries its position in state.b.
                        var index = 0
                        for (item in photos) {
                            val nextIndex = index + 1
                            val photo = item as Zf.j
                            val photoSize = 250f
                            val photoModifier = t_2.e(defaultModifier, photoSize)
                            val frameModifier = t_2.e(defaultModifier, photoSize)
                            composerImpl.Y(1576339633)
                            val colors = composerImpl.k(me.d_2.a) as me.c_2
                            composerImpl.p(false)
                            val borderColor = colors.B()
                            val cornerRadius = 12f
                            val borderedModifier = p_2.s(cornerRadius, t0.b_2.j(frameModifier, 1f, borderColor, M.f_2.b(cornerRadius)), composerImpl, 494432137)
                            // 256 in onPhotoClicked's slot, a true e(index) or a true i(state)
                            // rebuilds the D_2 object. All three calls run on every pass because
                            // Boolean or does not short-circuit.
                            val invalid = ((dirty and 0x380) == 256) or composerImpl.e(index) or composerImpl.i(state)
                            var clickAction = composerImpl.L()
                            if (invalid || clickAction == empty) {
                                clickAction = D_2(onPhotoClicked, index, state, 0)
                                composerImpl.j0(clickAction)
                            }
                            val onPhotoClick = clickAction as Si.a_2
                            composerImpl.p(false)
                            val clickableModifier = androidx.compose.foundation.d_2.k(borderedModifier, false, null, onPhotoClick, 7)
                            // dirty shr 6 moves onRemovePhotoClicked from bits 10-12 to 4-6 and
                            // onRetryPhotoUploadClicked from bits 13-15 to 7-9. Those are the
                            // second and third slots, where Xe.b_2.i takes them. 0x30c00 writes 3
                            // into slots 3 and 5, photoModifier and the literal false.
                            val shiftedDirty = dirty shr 6
                            Xe.b_2.i(photo, onRemovePhotoClicked, onRetryPhotoUploadClicked, photoModifier, clickableModifier, false, null, composerImpl,
                                    (shiftedDirty and 0x380) or ((shiftedDirty and 0x70) or 0x30c00), 64)
                            index = nextIndex
                        }
                        p_2.v(composerImpl, false, true, false)
                    } else {
                        // Scrolling branch. The per-photo code matches the plain row except in
                        // three places: it passes K0.h_2.c as seventh argument with an extra
                        // 0x180000 in the flags for that slot, it uses 0 instead of 64 as the last
                        // argument, and it gives 1 instead of 0 to D_2.
                        composerImpl.Y(1964713364)
                        val rowModifier = androidx.compose.foundation.d_2.u(t_2.d(defaultModifier, 1.0f),
                                androidx.compose.foundation.d_2.t(0, composerImpl, 1), false, true, false)
                        val rowPolicy = D.Q_2.a(c_2.g(spacing), centerVertically, composerImpl, 54)
                        val rowHash = composerImpl.P
                        val rowLocalMap = composerImpl.m()
                        val rowMaterialized = androidx.compose.ui.b_2.c(composerImpl, rowModifier)
                        composerImpl.c0()
                        if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                        e_2.r(setMeasurePolicy, composerImpl, rowPolicy)
                        e_2.r(setLocalMap, composerImpl, rowLocalMap)
                        if (composerImpl.O || composerImpl.L() != rowHash) {
                            p2.a_2.y(rowHash, composerImpl, rowHash, setCompositeHash)
                        }
                        e_2.r(setModifier, composerImpl, rowMaterialized)
                        composerImpl.Y(-1845521308)
                        var index = 0
                        for (item in photos) {
                            val nextIndex = index + 1
                            val photo = item as Zf.j
                            val photoSize = 250f
                            val photoModifier = t_2.e(defaultModifier, photoSize)
                            val frameModifier = t_2.e(defaultModifier, photoSize)
                            composerImpl.Y(1576339633)
                            val colors = composerImpl.k(me.d_2.a) as me.c_2
                            composerImpl.p(false)
                            val borderColor = colors.B()
                            val cornerRadius = 12f
                            val borderedModifier = p_2.s(cornerRadius, t0.b_2.j(frameModifier, 1f, borderColor, M.f_2.b(cornerRadius)), composerImpl, 494473161)
                            val invalid = ((dirty and 0x380) == 256) or composerImpl.e(index) or composerImpl.i(state)
                            var clickAction = composerImpl.L()
                            if (invalid || clickAction == empty) {
                                clickAction = D_2(onPhotoClicked, index, state, 1)
                                composerImpl.j0(clickAction)
                            }
                            val onPhotoClick = clickAction as Si.a_2
                            composerImpl.p(false)
                            val clickableModifier = androidx.compose.foundation.d_2.k(borderedModifier, false, null, onPhotoClick, 7)
                            val shiftedDirty = dirty shr 6
                            Xe.b_2.i(photo, onRemovePhotoClicked, onRetryPhotoUploadClicked, photoModifier, clickableModifier, false, K0.h_2.c, composerImpl,
                                    (shiftedDirty and 0x380) or ((shiftedDirty and 0x70) or 0x1b0c00), 0)
                            index = nextIndex
                        }
                        composerImpl.p(false)
                        composerImpl.Y(-1845490518)
                        if (map != null) {
                            // The map is as wide as the measured outer row, read again from
                            // rowSize, so when photos come before it the row must scroll to show
                            // it in full.
                            val mapModifier = t_2.r(t_2.e(defaultModifier, 250f), (rowSize.value as f_2).b)
                            composerImpl.Y(1576339633)
                            val colors = composerImpl.k(me.d_2.a) as me.c_2
                            composerImpl.p(false)
                            val borderColor = colors.B()
                            val cornerRadius = 12f
                            val borderedModifier = p_2.s(cornerRadius, t0.b_2.j(mapModifier, 1f, borderColor, M.f_2.b(cornerRadius)), composerImpl, 494502331)
                            val mapDirty = dirty and 0x70
                            val mapClickChanged = mapDirty == 32
                            var clickAction = composerImpl.L()
                            if (mapClickChanged || clickAction == empty) {
                                clickAction = Ac.l_2(13, onMapClicked)
                                composerImpl.j0(clickAction)
                            }
                            val onMapClick = clickAction as Si.a_2
                            composerImpl.p(false)
                            Zl.f_2.i(map, onMapClicked, androidx.compose.foundation.d_2.k(borderedModifier, false, null, onMapClick, 7), composerImpl, mapDirty)
                        }
                        p_2.v(composerImpl, false, true, false)
                    }
                }
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The stored object gets changed and defaults, plus resolvedModifier, which is
                // l_2.b when bit 5 of defaults was set and drawing happened.
                scope.d = E_2(state, onMapClicked, onPhotoClicked, onRemovePhotoClicked, onRetryPhotoUploadClicked, resolvedModifier, changed, defaults)
            }
        }

        /** Creates a primitive descriptor after making sure no built-in serializer already uses the name. */
        @JvmStatic
        fun primitiveDescriptor(serialName: String): h0_2 {
            // kind is Ok.e_2.p for every name. A name for which ik.m_2.r0 returns true fails with
            // IllegalArgumentException before any serializer is checked.
            val kind = Ok.e_2.p
            if (ik.m_2.r0(serialName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            // Scans every serializer in i0_2.a.values and compares names with String.equals, which
            // is exact and case-sensitive. The first serializer whose descriptor f() matches
            // aborts the call with a message naming its class; a name that differs only in case
            // passes.
            for (value in i0_2.a.values) {
                val serializer = value as Mk.a_2<*>
                if (serialName.equals(serializer.descriptor.f())) {
                    val builder = c.a_2.u("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ",
                            serialName, " there already exists ")
                    val serializerClass = serializer.javaClass
                    val message = ik.n_2.O(builder.append(kotlin.jvm.internal.j.a.b(serializerClass).l())
                            .append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                            .toString())
                    throw IllegalArgumentException(message)
                }
            }
            return h0_2(serialName, kind)
        }

        // Draws one clickable entry with 12 padding. The first row has the weighted title
        // content.a and, when content.c is not null, a badge after it. After a 4-high gap, the
        // second row has the weighted date from kh.a_2.h(content.b) and a 16-square chevron. The
        // click object Pf.g_2 holds onClick and item.
        @JvmStatic
        fun ListItemRow(item: Pf.h_2, onClick: k_2, modifier: o_2?, composer: h_2, changed: Int) {
            val content = item.a
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(-1177748045)
            val itemDirty = if ((changed and 6) == 0) {
                changed or (if (composerImpl.i(item)) 4 else 2)
            } else {
                changed
            }
            // onClick's bits are computed only when changed has nothing in 0x30. 0x180 then marks
            // slot 2, the modifier, with 3, so the 0x93 == 146 test depends only on bit 0 and the
            // low bits of item and onClick.
            val dirty = (if ((changed and 0x30) == 0) itemDirty or (if (composerImpl.i(onClick)) 32 else 16) else itemDirty) or 0x180
            val resolvedModifier: o_2?
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.R()
                resolvedModifier = modifier
            } else {
                composerImpl.Y(1955802355)
                // 32 in onClick's slot or a true i(item) rebuilds the click object; item's own
                // slot bits are not read here.
                val invalid = ((dirty and 0x70) == 32) or composerImpl.i(item)
                var clickAction = composerImpl.L()
                if (invalid || clickAction == b0.g_2.a) {
                    clickAction = Pf.g_2(0, onClick, item)
                    composerImpl.j0(clickAction)
                }
                val onItemClick = clickAction as Si.a_2
                composerImpl.p(false)
                val defaultModifier = l_2.b
                val columnModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.d_2.k(defaultModifier, false, null, onItemClick, 7),
                        12f)
                val columnPolicy = m_2.a(c_2.c, n0.c_2.n, composerImpl, 0)
                val columnHash = composerImpl.P
                val columnLocalMap = composerImpl.m()
                val columnMaterialized = androidx.compose.ui.b_2.c(composerImpl, columnModifier)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                e_2.r(setMeasurePolicy, composerImpl, columnPolicy)
                val setLocalMap = androidx.compose.ui.node.d_2.e
                e_2.r(setLocalMap, composerImpl, columnLocalMap)
                val setCompositeHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    p2.a_2.y(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                e_2.r(setModifier, composerImpl, columnMaterialized)
                val centerVertically = n0.c_2.l
                val arrangementStart = c_2.a
                val titleRowPolicy = D.Q_2.a(arrangementStart, centerVertically, composerImpl, 48)
                val titleRowHash = composerImpl.P
                val titleRowLocalMap = composerImpl.m()
                val titleRowMaterialized = androidx.compose.ui.b_2.c(composerImpl, defaultModifier)
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(setMeasurePolicy, composerImpl, titleRowPolicy)
                e_2.r(setLocalMap, composerImpl, titleRowLocalMap)
                if (composerImpl.O || composerImpl.L() != titleRowHash) {
                    p2.a_2.y(titleRowHash, composerImpl, titleRowHash, setCompositeHash)
                }
                e_2.r(setModifier, composerImpl, titleRowMaterialized)
                if (!(1.0f > 0.0)) {
                    E.a_2.a("invalid weight; must be greater than zero")
                }
                // The weight is capped at Float.MAX_VALUE, which leaves 1.0f unchanged.
                val titleWeight = LayoutWeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f)
                val title = content.a
                val typographyLocal = U0_2.a
                val titleStyle = me.e_2.a(composerImpl.k(typographyLocal) as C0_2)
                L0_2.b(title, titleWeight, Wi.d_2.F(composerImpl).H(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0,
                        0, 65528)
                // The Y(1590963416) and p(false) pair runs whether badge is null or not; only the
                // badge text inside depends on it.
                val badge = content.c
                composerImpl.Y(1590963416)
                if (badge != null) {
                    val badgeStyle = me.e_2.b(composerImpl.k(typographyLocal) as C0_2)
                    L0_2.b(badge, null, Wi.d_2.F(composerImpl).P(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composerImpl, 0,
                            0, 65530)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                S3.j.m(composerImpl, t_2.e(defaultModifier, 4f))
                val dateRowPolicy = D.Q_2.a(arrangementStart, centerVertically, composerImpl, 48)
                val dateRowHash = composerImpl.P
                val dateRowLocalMap = composerImpl.m()
                val dateRowMaterialized = androidx.compose.ui.b_2.c(composerImpl, defaultModifier)
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(setMeasurePolicy, composerImpl, dateRowPolicy)
                e_2.r(setLocalMap, composerImpl, dateRowLocalMap)
                if (composerImpl.O || composerImpl.L() != dateRowHash) {
                    p2.a_2.y(dateRowHash, composerImpl, dateRowHash, setCompositeHash)
                }
                e_2.r(setModifier, composerImpl, dateRowMaterialized)
                val weight = 1.0f
                if (!(1.0f > 0.0)) {
                    E.a_2.a("invalid weight; must be greater than zero")
                }
                val dateWeight = LayoutWeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
                // The text shown is whatever kh.a_2.h returns for content.b. It carries weight 1,
                // so the chevron after it keeps its 16 units at the row's end.
                val date = kh.a_2.h(content.b)
                val dateStyle = (composerImpl.k(typographyLocal) as C0_2).k
                L0_2.b(date, dateWeight, Wi.d_2.F(composerImpl).P(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composerImpl, 0,
                        0, 65528)
                val chevronModifier = t_2.n(defaultModifier, 16f)
                androidx.compose.material3.Q_2.b(jl.l_2.E(2131231048, composerImpl, 0), null, chevronModifier, Wi.d_2.F(composerImpl).H(), composerImpl, 432, 0)
                // Closes the date row; the next p(true) closes the column opened at the start.
                composerImpl.p(true)
                composerImpl.p(true)
                resolvedModifier = defaultModifier
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ae.j(item, onClick, resolvedModifier, changed, 26)
            }
        }

        // Draws a bar chart with one bar per RatingHistogramState.RatingBucket value, a left label
        // passed -90.0f through Wk.a_2.O, and bucket labels under the bars. Bar height is the
        // histogram.b entry at the bucket's index times 80: 0.25 gives 20, and 1.0 fills the
        // 80-high track. histogram.b must therefore hold an entry for every bucket. The bucket
        // equal to histogram.a uses its own color from bucket.a; the others use the color from
        // B_2.b.
        @JvmStatic
        fun RatingHistogram(histogram: Qf.l_2, onBucketClicked: k_2, composer: h_2, changed: Int) {
            val alignTop = n0.c_2.k
            val alignStart = n0.c_2.n
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(262484492)
            val dirty = changed or (if (composerImpl.i(histogram)) 4 else 2) or (if (composerImpl.i(onBucketClicked)) 32 else 16)
            // The test is written inverted: drawing happens unless bit 0 is clear, the low bits of
            // histogram and onBucketClicked are both set, and B() is true. The R() call sits in
            // the final else.
            if ((dirty and 0x13) != 18 || !composerImpl.B()) {
                val defaultModifier = l_2.b
                val rootModifier = t_2.d(defaultModifier, 1.0f)
                val arrangementStart = c_2.a
                val rootPolicy = D.Q_2.a(arrangementStart, alignTop, composerImpl, 0)
                val rootHash = composerImpl.P
                val rootLocalMap = composerImpl.m()
                val rootMaterialized = androidx.compose.ui.b_2.c(composerImpl, rootModifier)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                e_2.r(setMeasurePolicy, composerImpl, rootPolicy)
                val setLocalMap = androidx.compose.ui.node.d_2.e
                e_2.r(setLocalMap, composerImpl, rootLocalMap)
                val setCompositeHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != rootHash) {
                    p2.a_2.y(rootHash, composerImpl, rootHash, setCompositeHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                e_2.r(setModifier, composerImpl, rootMaterialized)
                val arrangementTop = c_2.c
                val axisPolicy = m_2.a(arrangementTop, alignStart, composerImpl, 0)
                val axisHash = composerImpl.P
                val axisLocalMap = composerImpl.m()
                val axisMaterialized = androidx.compose.ui.b_2.c(composerImpl, defaultModifier)
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(setMeasurePolicy, composerImpl, axisPolicy)
                e_2.r(setLocalMap, composerImpl, axisLocalMap)
                if (composerImpl.O || composerImpl.L() != axisHash) {
                    p2.a_2.y(axisHash, composerImpl, axisHash, setCompositeHash)
                }
                e_2.r(setModifier, composerImpl, axisMaterialized)
                S3.j.m(composerImpl, t_2.e(defaultModifier, 12f))
                val axisLabelModifier = Wk.a_2.O(androidx.compose.ui.layout.d_2.e(defaultModifier, Oh.r_2(2)), -90.0f)
                val axisLabel = S3.j.J(composerImpl, 2131886258)
                val axisLabelStyle = (composerImpl.k(U0_2.a) as C0_2).k
                composerImpl.Y(1576339633)
                val axisColors = composerImpl.k(me.d_2.a) as me.c_2
                composerImpl.p(false)
                L0_2.b(axisLabel, axisLabelModifier, axisColors.H(), 0L, null, null, 0L, null, f1.j(3), 0L, 0, false, 0, 0, null, axisLabelStyle, composerImpl, 0, 0, 65016)
                composerImpl.p(true)
                val chartModifier = t_2.d(defaultModifier, 1.0f)
                val chartPolicy = m_2.a(arrangementTop, alignStart, composerImpl, 0)
                val chartHash = composerImpl.P
                val chartLocalMap = composerImpl.m()
                val chartMaterialized = androidx.compose.ui.b_2.c(composerImpl, chartModifier)
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(setMeasurePolicy, composerImpl, chartPolicy)
                e_2.r(setLocalMap, composerImpl, chartLocalMap)
                if (composerImpl.O || composerImpl.L() != chartHash) {
                    p2.a_2.y(chartHash, composerImpl, chartHash, setCompositeHash)
                }
                e_2.r(setModifier, composerImpl, chartMaterialized)
                val barsPolicy = D.Q_2.a(arrangementStart, alignTop, composerImpl, 0)
                val barsHash = composerImpl.P
                val barsLocalMap = composerImpl.m()
                val barsMaterialized = androidx.compose.ui.b_2.c(composerImpl, defaultModifier)
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(setMeasurePolicy, composerImpl, barsPolicy)
                e_2.r(setLocalMap, composerImpl, barsLocalMap)
                if (composerImpl.O || composerImpl.L() != barsHash) {
                    p2.a_2.y(barsHash, composerImpl, barsHash, setCompositeHash)
                }
                e_2.r(setModifier, composerImpl, barsMaterialized)
                composerImpl.Y(-2096357764)
                val buckets = RatingHistogramState.RatingBucket.values()
                val rowScope = T.a
                var index = 0
                // index follows each bucket's place in values(). This ties together the bar order,
                // the histogram.b entry read and the index given to the click object.
                for (bucket in buckets) {
                    val nextIndex = index + 1
                    val barColor: Long
                    if (histogram.a == bucket) {
                        composerImpl.Y(682317072)
                        barColor = bucket.a(composerImpl)
                        composerImpl.p(false)
                    } else {
                        composerImpl.Y(682318259)
                        composerImpl.Y(1576339633)
                        barColor = B_2.b(composerImpl, false, composerImpl.k(me.d_2.a) as me.c_2, false)
                    }
                    val barMaxHeight = 80f
                    val barHeight = (histogram.b[index] as Number).toFloat() * barMaxHeight
                    // The first bar has a plain weighted spacer on its left, and each later bar a
                    // weighted column holding a divider, so the chart's left edge has no divider.
                    // The check against the last index below does the same for the right side.
                    // Every gap keeps weight 1 either way.
                    if (index != 0) {
                        composerImpl.Y(-322785565)
                        val dividerModifier = t_2.e(rowScope.a(defaultModifier, 1.0f, true), barMaxHeight)
                        val dividerPolicy = m_2.a(c_2.d, alignStart, composerImpl, 6)
                        val dividerHash = composerImpl.P
                        val dividerLocalMap = composerImpl.m()
                        val dividerMaterialized = androidx.compose.ui.b_2.c(composerImpl, dividerModifier)
                        composerImpl.c0()
                        if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                        e_2.r(setMeasurePolicy, composerImpl, dividerPolicy)
                        e_2.r(setLocalMap, composerImpl, dividerLocalMap)
                        if (composerImpl.O || composerImpl.L() != dividerHash) {
                            p2.a_2.y(dividerHash, composerImpl, dividerHash, setCompositeHash)
                        }
                        e_2.r(setModifier, composerImpl, dividerMaterialized)
                        composerImpl.Y(1576339633)
                        val dividerColors = composerImpl.k(me.d_2.a) as me.c_2
                        composerImpl.p(false)
                        androidx.compose.material3.c_2.i(null, 0.0f, dividerColors.B(), composerImpl, 0, 3)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        composerImpl.Y(-322383898)
                        S3.j.m(composerImpl, rowScope.a(defaultModifier, 1.0f, true))
                        composerImpl.p(false)
                    }
                    // Each bar frame is 33 wide and 80 high; the labels below use the same 33
                    // width.
                    val barFrame = t_2.e(t_2.r(defaultModifier, 33f), barMaxHeight)
                    composerImpl.Y(1576339633)
                    val colorsLocal = me.d_2.a
                    val trackColors = composerImpl.k(colorsLocal) as me.c_2
                    composerImpl.p(false)
                    val trackColor = trackColors.p()
                    val topRadius = 4f
                    // Track color is colors.p(). The shape from M.f_2.d takes topRadius twice and
                    // 0 twice, and the same shape later clips the fill.
                    val trackModifier = androidx.compose.foundation.d_2.e(barFrame, trackColor, M.f_2.d(topRadius, topRadius, 0.0f, 0.0f, 12))
                    composerImpl.Y(682353911)
                    // 32 in onBucketClicked's slot or a true e(index) rebuilds Fe.g_2(index, 2,
                    // onBucketClicked).
                    val invalid = ((dirty and 0x70) == 32) or composerImpl.e(index)
                    var clickAction = composerImpl.L()
                    if (invalid || clickAction == b0.g_2.a) {
                        clickAction = Fe.g_2(index, 2, onBucketClicked)
                        composerImpl.j0(clickAction)
                    }
                    val onBarClick = clickAction as Si.a_2
                    composerImpl.p(false)
                    val clickableModifier = androidx.compose.foundation.d_2.k(trackModifier, false, null, onBarClick, 7)
                    val arrangementBottom = c_2.d
                    val barPolicy = m_2.a(arrangementBottom, alignStart, composerImpl, 6)
                    val barHash = composerImpl.P
                    val barLocalMap = composerImpl.m()
                    val barMaterialized = androidx.compose.ui.b_2.c(composerImpl, clickableModifier)
                    composerImpl.c0()
                    if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                    e_2.r(setMeasurePolicy, composerImpl, barPolicy)
                    e_2.r(setLocalMap, composerImpl, barLocalMap)
                    if (composerImpl.O || composerImpl.L() != barHash) {
                        p2.a_2.y(barHash, composerImpl, barHash, setCompositeHash)
                    }
                    e_2.r(setModifier, composerImpl, barMaterialized)
                    // Inside the clickable track, a box of full track width and barHeight height
                    // is clipped by Wi.d_2.w with the same shape and painted barColor. It sits in
                    // a column that uses arrangementBottom, and a line in B() follows it.
                    androidx.compose.foundation.layout.f_2.a(androidx.compose.foundation.d_2.e(Wi.d_2.w(t_2.e(t_2.d(defaultModifier,
                            1.0f), barHeight), M.f_2.d(topRadius, topRadius, 0.0f, 0.0f, 12)), barColor, L_2.a), composerImpl, 0)
                    composerImpl.Y(1576339633)
                    val baseLineColors = composerImpl.k(colorsLocal) as me.c_2
                    composerImpl.p(false)
                    androidx.compose.material3.c_2.i(null, 0.0f, baseLineColors.B(), composerImpl, 0, 3)
                    composerImpl.p(true)
                    // Fi.n_2.c0 on values() gives the last index. With five buckets it is 4, so
                    // bars 0 to 3 get a divider column on their right and bar 4 gets a plain
                    // spacer.
                    if (index != Fi.n_2.c0(RatingHistogramState.RatingBucket.values())) {
                        composerImpl.Y(-321208285)
                        val dividerModifier = t_2.e(rowScope.a(defaultModifier, 1.0f, true), barMaxHeight)
                        val dividerPolicy = m_2.a(arrangementBottom, alignStart, composerImpl, 6)
                        val dividerHash = composerImpl.P
                        val dividerLocalMap = composerImpl.m()
                        val dividerMaterialized = androidx.compose.ui.b_2.c(composerImpl, dividerModifier)
                        composerImpl.c0()
                        if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                        e_2.r(setMeasurePolicy, composerImpl, dividerPolicy)
                        e_2.r(setLocalMap, composerImpl, dividerLocalMap)
                        if (composerImpl.O || composerImpl.L() != dividerHash) {
                            p2.a_2.y(dividerHash, composerImpl, dividerHash, setCompositeHash)
                        }
                        e_2.r(setModifier, composerImpl, dividerMaterialized)
                        composerImpl.Y(1576339633)
                        val dividerColors = composerImpl.k(colorsLocal) as me.c_2
                        composerImpl.p(false)
                        androidx.compose.material3.c_2.i(null, 0.0f, dividerColors.B(), composerImpl, 0, 3)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        composerImpl.Y(-320806618)
                        S3.j.m(composerImpl, rowScope.a(defaultModifier, 1.0f, true))
                        composerImpl.p(false)
                    }
                    index = nextIndex
                }
                composerImpl.p(false)
                composerImpl.p(true)
                S3.j.m(composerImpl, t_2.e(defaultModifier, 8f))
                val labelsPolicy = D.Q_2.a(c_2.e, alignTop, composerImpl, 6)
                val labelsHash = composerImpl.P
                val labelsLocalMap = composerImpl.m()
                val labelsMaterialized = androidx.compose.ui.b_2.c(composerImpl, defaultModifier)
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(setMeasurePolicy, composerImpl, labelsPolicy)
                e_2.r(setLocalMap, composerImpl, labelsLocalMap)
                if (composerImpl.O || composerImpl.L() != labelsHash) {
                    p2.a_2.y(labelsHash, composerImpl, labelsHash, setCompositeHash)
                }
                e_2.r(setModifier, composerImpl, labelsMaterialized)
                composerImpl.Y(-2096275772)
                // Each label is 33 wide, like barFrame, between two weight-1 spacers. This repeats
                // the bar row's pattern, so each bucket.b text falls under its bar.
                for (bucket in RatingHistogramState.RatingBucket.values()) {
                    S3.j.m(composerImpl, rowScope.a(defaultModifier, 1.0f, true))
                    val labelModifier = t_2.b(defaultModifier, 33f, 0.0f, 2)
                    val label = bucket.b
                    val labelStyle = (composerImpl.k(U0_2.a) as C0_2).k
                    composerImpl.Y(1576339633)
                    val labelColors = composerImpl.k(me.d_2.a) as me.c_2
                    composerImpl.p(false)
                    L0_2.b(label, labelModifier, labelColors.P(), 0L, null, null, 0L, null, f1.j.a(), 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 48, 0,
                            65016)
                    S3.j.m(composerImpl, rowScope.a(defaultModifier, 1.0f, true))
                }
                composerImpl.p(false)
                composerImpl.p(true)
                S3.j.m(composerImpl, t_2.r(defaultModifier, 16f))
                composerImpl.p(true)
                composerImpl.p(true)
            } else {
                composerImpl.R()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Stores Ie.u_2 built from changed, 24, histogram and onBucketClicked.
                scope.d = Ie.u_2(changed, 24, histogram, onBucketClicked)
            }
        }

        // Draws a slider over 1..9 whose position reflects filter.a. The Bc.i_2 object receives
        // sliderPosition, hapticFeedback, onStarRatingChanged and lastRating, and slider changes
        // go through it. onStarRatingChanged's bits are computed only inside the skip test, when
        // changed has nothing in 0x180, and are not kept in dirty.
        @JvmStatic
        fun StarRatingSlider(filter: Ie.r_2, hapticFeedback: C0.a_2, onStarRatingChanged: k_2, composer: h_2, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(-612499713)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(filter)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(hapticFeedback)) 32 else 16)
            }
            if (((if ((changed and 0x180) == 0) dirty or (if (composerImpl.i(onStarRatingChanged)) 256 else 128) else dirty) and 0x93) == 146 && composerImpl.B()) {
                composerImpl.R()
            } else {
                // The position lives in a Ref.FloatRef, so the same holder reaches Bc.i_2 below.
                // By the formula, 3.25 gives 2, 3.5 gives 3, 4.0 gives 5 and 4.5 gives 7. The
                // values 4.6 and 4.75 are matched exactly as doubles and set to 8 and 9, where the
                // formula would give 7.4 and 8. Any rating under 3.25 becomes 0, below the range
                // start of 1.
                val sliderPosition = Ref.FloatRef()
                val rating = filter.a
                // Maps the minimum rating onto the slider's 1..9 step scale.
                sliderPosition.b = if (rating < 3.25) 0.0f else if (rating == 4.75) 9.0f else if (rating == 4.6) 8.0f else (rating.toFloat() - 3.25f) / 1.75f * 7.0f + 2.0f
                composerImpl.Y(1902231437)
                // lastRating starts at 0.0 through e_2.i and is stored once; later passes get the
                // same holder from L().
                var lastRatingValue = composerImpl.L()
                if (lastRatingValue == b0.g_2.a) {
                    lastRatingValue = e_2.i(0.0)
                    composerImpl.j0(lastRatingValue)
                }
                val lastRating = lastRatingValue as androidx.compose.runtime.r_2
                composerImpl.p(false)
                val position = sliderPosition.b
                // With the range 1 to 9 and 7 passed as the sixth argument, every position
                // computed above except the 0 case is a whole number inside that range.
                val valueRange = Yi.e_2(1.0f, 9.0f)
                val sliderColors = me.d_2.f(composerImpl)
                w0_2.f(position, Bc.i_2(sliderPosition, hapticFeedback, onStarRatingChanged, lastRating, 3), null, false, valueRange, 7, sliderColors, null, composerImpl, 196608, 332)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Stores Ae.j with filter, hapticFeedback, onStarRatingChanged, changed and 13.
                scope.d = Ae.j(filter, hapticFeedback, onStarRatingChanged, changed, 13)
            }
        }

        // Draws an optional dialog from state.f and an optional share-image dialog from state.e.
        // Below them is a full-size column holding a header row with state.c, a weighted map panel
        // given state.d, onMapSnapshot and onShareMapClicked, and a bar from Ui.a_2.m with the
        // all, back and forward callbacks. State and the nine callbacks after it take slots 0 to
        // 9.
        @JvmStatic
        fun MapShareScreenContent(
            state: Vd.a_2,
            onAllClicked: Si.a_2,
            onBackClicked: Si.a_2,
            onForwardClicked: Si.a_2,
            onMapSnapshot: k_2,
            onShareMapClicked: Si.a_2,
            onOkayDialogDismissed: Si.a_2,
            onShareImageDialogDismissed: Si.a_2,
            onShareImageDialogShareClicked: Si.a_2,
            onShareImageDialogSaveClicked: Si.a_2,
            modifier: o_2?,
            composer: h_2,
            changed: Int,
        ) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(830396852)
            // Slot i uses bits 3i+1 to 3i+3. State therefore sits at 2 or 4, and the tenth
            // argument, onShareImageDialogSaveClicked, at 268435456 or 536870912 (bits 28 and 29).
            // Each slot is computed only when changed carries nothing in its mask.
            var partialDirty = if ((changed and 6) == 0) {
                (if (composerImpl.i(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onAllClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onBackClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onForwardClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onMapSnapshot)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onShareMapClicked)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onOkayDialogDismissed)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onShareImageDialogDismissed)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onShareImageDialogShareClicked)) 67108864 else 33554432)
            }
            val dirty = if ((0x30000000 and changed) == 0) {
                partialDirty or (if (composerImpl.i(onShareImageDialogSaveClicked)) 536870912 else 268435456)
            } else {
                partialDirty
            }
            val resolvedModifier: o_2?
            if ((dirty and 0x12492493) == 306783378 && composerImpl.B()) {
                composerImpl.R()
                resolvedModifier = modifier
            } else {
                val okayDialog = state.f
                // Each dialog sits between its own Y and p(false), which run whether or not the
                // state field is null; only the dialog call inside depends on it.
                composerImpl.Y(-729153656)
                if (okayDialog != null) {
                    // (dirty shr 15) and 0x70 moves onOkayDialogDismissed from bits 19-21 to 4-6,
                    // the second slot, which is its argument position in S4.g_2.j.
                    S4.g_2.j(okayDialog, onOkayDialogDismissed, null, composerImpl, (dirty shr 15) and 0x70, 4)
                }
                composerImpl.p(false)
                val shareImageDialog = state.e
                composerImpl.Y(-729149898)
                if (shareImageDialog != null) {
                    // (dirty shr 18) and 0x1ff0 moves the three share-image callbacks from bits
                    // 22-30 to 4-12, slots 1 to 3, their second to fourth argument positions.
                    Y7.b_2.p(shareImageDialog, onShareImageDialogDismissed, onShareImageDialogShareClicked, onShareImageDialogSaveClicked, null, composerImpl,
                            (dirty shr 18) and 0x1ff0)
                }
                composerImpl.p(false)
                val fillMaxSize = t_2.c
                val columnPolicy = m_2.a(c_2.c, n0.c_2.n, composerImpl, 0)
                val columnHash = composerImpl.P
                val columnLocalMap = composerImpl.m()
                val columnMaterialized = androidx.compose.ui.b_2.c(composerImpl, fillMaxSize)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                e_2.r(setMeasurePolicy, composerImpl, columnPolicy)
                val setLocalMap = androidx.compose.ui.node.d_2.e
                e_2.r(setLocalMap, composerImpl, columnLocalMap)
                val setCompositeHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    p2.a_2.y(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                e_2.r(setModifier, composerImpl, columnMaterialized)
                val defaultModifier = l_2.b
                val headerModifier = t_2.d(defaultModifier, 1.0f)
                val headerPolicy = D.Q_2.a(c_2.e, n0.c_2.k, composerImpl, 6)
                val headerHash = composerImpl.P
                val headerLocalMap = composerImpl.m()
                val headerMaterialized = androidx.compose.ui.b_2.c(composerImpl, headerModifier)
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(setMeasurePolicy, composerImpl, headerPolicy)
                e_2.r(setLocalMap, composerImpl, headerLocalMap)
                if (composerImpl.O || composerImpl.L() != headerHash) {
                    p2.a_2.y(headerHash, composerImpl, headerHash, setCompositeHash)
                }
                e_2.r(setModifier, composerImpl, headerMaterialized)
                val titleModifier = androidx.compose.foundation.layout.a_2.q(defaultModifier, 16f)
                val title = state.c
                val titleStyle = me.e_2.c(composerImpl.k(U0_2.a) as C0_2)
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(me.d_2.a) as me.c_2
                composerImpl.p(false)
                L0_2.b(title, titleModifier, colors.P(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65528)
                composerImpl.p(true)
                if (!(1.0f > 0.0)) {
                    E.a_2.a("invalid weight; must be greater than zero")
                }
                val mapWeight = LayoutWeightElement(true, 1.0f)
                // (dirty shr 9) and 0x3f0 moves onMapSnapshot from bits 13-15 and
                // onShareMapClicked from bits 16-18 down to bits 4-9, the second and third slots
                // of If.l_2.f.
                If.l_2.f(state.d, onMapSnapshot, onShareMapClicked, mapWeight, composerImpl, (dirty shr 9) and 0x3f0)
                // (dirty shr 3) and 0x3fe moves onAllClicked, onBackClicked and onForwardClicked
                // from bits 4-12 to 1-9, the first three slots of Ui.a_2.m.
                Ui.a_2.m(onAllClicked, onBackClicked, onForwardClicked, null, composerImpl, (dirty shr 3) and 0x3fe)
                composerImpl.p(true)
                resolvedModifier = defaultModifier
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ue.p_2(state, onAllClicked, onBackClicked, onForwardClicked, onMapSnapshot, onShareMapClicked, onOkayDialogDismissed,
                        onShareImageDialogDismissed, onShareImageDialogShareClicked, onShareImageDialogSaveClicked, resolvedModifier, changed, 1)
            }
        }

        // Screen entry. It obtains its view model when the passed one cannot be kept, and sends
        // events from resolvedViewModel.f.a to a handler built from activity and the view model.
        // It then calls S3.j.k with a nested-scroll modifier using scrollBehavior.f and two
        // j0.a_2.e lambdas: one holds the navigation and transition arguments, the other only the
        // view model.
        @JvmStatic
        fun ThrowMapScreen(
            transitionScope: androidx.compose.animation.q,
            activity: Activity,
            navController: r3.D_2,
            animatedVisibilityScope: v.g_2,
            modifier: o_2?,
            viewModel: com.fenvilin.android.screens.scorecard.throwmap.b_2?,
            composer: h_2,
            changed: Int,
        ) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(987972167)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(transitionScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(activity)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(navController)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(animatedVisibilityScope)) 2048 else 1024)
            }
            val resolvedModifier: o_2?
            val resolvedViewModel: com.fenvilin.android.screens.scorecard.throwmap.b_2?
            if ((0x12493 and (if ((0x30000 and changed) == 0) 0x16000 or dirty else dirty or 0x6000)) == 74898 && composerImpl.B()) {
                composerImpl.R()
                resolvedModifier = modifier
                resolvedViewModel = viewModel
            } else {
                // T() and q() bracket the defaults. When bit 0 of changed is set and z() is false,
                // the passed modifier and viewModel are kept. In every other case the viewModel
                // argument is ignored and replaced by one obtained through the owner, and modifier
                // is replaced by l_2.b.
                composerImpl.T()
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.R()
                    resolvedModifier = modifier
                    resolvedViewModel = viewModel
                } else {
                    composerImpl.Z(1890788296)
                    // A missing owner stops the call with IllegalStateException; there is no
                    // fallback instance.
                    val owner = h2.a_2.a(composerImpl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = Xc.k_2.I(owner, composerImpl)
                    composerImpl.Z(1729797275)
                    // Creation extras come from the owner when it is a d2.k_2, and from the fixed
                    // g2.a_2.b otherwise.
                    val extras = if (owner is d2.k_2) owner.defaultViewModelCreationExtras else g2.a_2.b
                    val created = X9.d_2.Z(com.fenvilin.android.screens.scorecard.throwmap.b_2::class.java, owner, factory, extras, composerImpl)
                    composerImpl.p(false)
                    composerImpl.p(false)
                    resolvedViewModel = created as com.fenvilin.android.screens.scorecard.throwmap.b_2
                    resolvedModifier = l_2.b
                }
                composerImpl.q()
                // On the kept-argument path, the !! needs the caller to have passed a non-null
                // viewModel; on the other path the created instance is always present.
                val events = kotlinx.coroutines.flow.d_2.s(resolvedViewModel!!.f.a)
                composerImpl.Y(-729287580)
                // Ab.a_2(28, activity, resolvedViewModel) is rebuilt when i(activity) or
                // i(resolvedViewModel) returns true. Both calls run on each pass because Boolean
                // or does not short-circuit.
                val invalid = composerImpl.i(activity) or composerImpl.i(resolvedViewModel)
                var eventHandler = composerImpl.L()
                if (invalid || eventHandler == b0.g_2.a) {
                    eventHandler = Ab.a_2(28, activity, resolvedViewModel)
                    composerImpl.j0(eventHandler)
                }
                val onEvent = eventHandler as k_2
                composerImpl.p(false)
                com.fenvilin.android.utils.b_2.b(events, null, onEvent, composerImpl, 0)
                val scrollBehavior = S0_2.b(composerImpl)
                // 24624 is 0x6030, which puts 3 into slot 1 (bits 4-5) and slot 4 (bits 13-14),
                // the positions of the two j0.a_2.e lambdas. Each lambda has its own fixed key.
                S3.j.k(androidx.compose.ui.input.nestedscroll.b_2.a(resolvedModifier, scrollBehavior.f as J_2, null),
                        j0.a_2.e(739983063, Fc.g_2(resolvedViewModel, transitionScope, activity, navController, animatedVisibilityScope, scrollBehavior, 16), composerImpl), null, null,
                        j0.a_2.e(-1469932643, Qg.b_2(10, resolvedViewModel), composerImpl), composerImpl, 24624, 12)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The stored object receives the resolved modifier and view model rather than the
                // arguments as passed.
                scope.d = Pc.c_2(transitionScope, activity, navController, animatedVisibilityScope, resolvedModifier, resolvedViewModel, changed, 10)
            }
        }

        // Draws a clickable card. Its modifier chain is a_2.r(12, 20) padding around a V()
        // background with radius 20, a 1-wide border in B(), p_2.s with radius 20, the click, then
        // 20 inner padding. The row inside holds a 32-square icon, a 12 gap, a weighted column
        // with a title and a message, a 12 gap from v_2.C and a 16-square chevron.
        @JvmStatic
        fun IconInfoCard(changed: Int, onClick: Si.a_2, composer: h_2, modifier: o_2) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(215653799)
            // onClick uses slot 0 (4 or 2) and modifier uses slot 1 via g() (32 or 16); changed's
            // own bits are ORed in without masking.
            val dirty = changed or (if (composerImpl.i(onClick)) 4 else 2) or (if (composerImpl.g(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val smallSpacing = 12f
                val largeSpacing = 20f
                val cardModifier = p_2.s(largeSpacing,
                        t0.b_2.j(androidx.compose.foundation.d_2.e(androidx.compose.foundation.layout.a_2.r(smallSpacing, largeSpacing, modifier),
                        Wi.d_2.F(composerImpl).V(), M.f_2.b(largeSpacing)), 1f, Wi.d_2.F(composerImpl).B(), M.f_2.b(largeSpacing)), composerImpl, 998471047)
                // (dirty and 0xe) == 4 tests onClick's slot; only then, or when L() gives empty,
                // is He.g_2(0, onClick) rebuilt.
                val onClickChanged = (dirty and 0xe) == 4
                var clickAction = composerImpl.L()
                if (onClickChanged || clickAction == b0.g_2.a) {
                    clickAction = He.g_2(0, onClick)
                    composerImpl.j0(clickAction)
                }
                val onCardClick = clickAction as Si.a_2
                composerImpl.p(false)
                val rowModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.d_2.k(cardModifier, false, null, onCardClick,
                        7), largeSpacing)
                val centerVertically = n0.c_2.l
                val rowPolicy = D.Q_2.a(c_2.a, centerVertically, composerImpl, 48)
                val rowHash = composerImpl.P
                val rowLocalMap = composerImpl.m()
                val rowMaterialized = androidx.compose.ui.b_2.c(composerImpl, rowModifier)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                e_2.r(setMeasurePolicy, composerImpl, rowPolicy)
                val setLocalMap = androidx.compose.ui.node.d_2.e
                e_2.r(setLocalMap, composerImpl, rowLocalMap)
                val setCompositeHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    p2.a_2.y(rowHash, composerImpl, rowHash, setCompositeHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                e_2.r(setModifier, composerImpl, rowMaterialized)
                val defaultModifier = l_2.b
                val iconModifier = t_2.n(defaultModifier, 32f)
                androidx.compose.material3.Q_2.b(jl.l_2.E(2131231146, composerImpl, 0), null, iconModifier, Wi.d_2.F(composerImpl).n(), composerImpl, 432, 0)
                S3.j.m(composerImpl, t_2.r(defaultModifier, smallSpacing))
                if (!(1.0f > 0.0)) {
                    E.a_2.a("invalid weight; must be greater than zero")
                }
                val textWeight = LayoutWeightElement(true, 1.0f)
                val textPolicy = m_2.a(c_2.c, n0.c_2.n, composerImpl, 0)
                val textHash = composerImpl.P
                val textLocalMap = composerImpl.m()
                val textMaterialized = androidx.compose.ui.b_2.c(composerImpl, textWeight)
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(setMeasurePolicy, composerImpl, textPolicy)
                e_2.r(setLocalMap, composerImpl, textLocalMap)
                if (composerImpl.O || composerImpl.L() != textHash) {
                    p2.a_2.y(textHash, composerImpl, textHash, setCompositeHash)
                }
                e_2.r(setModifier, composerImpl, textMaterialized)
                val title = S3.j.J(composerImpl, 2131887281)
                val typographyLocal = U0_2.a
                val titleStyle = me.e_2.b(composerImpl.k(typographyLocal) as C0_2)
                L0_2.b(title, null, Wi.d_2.F(composerImpl).n(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0,
                        65530)
                val message = v_2.m(defaultModifier, 4f, composerImpl, 2131887280, composerImpl)
                val messageStyle = (composerImpl.k(typographyLocal) as C0_2).k
                L0_2.b(message, null, Wi.d_2.F(composerImpl).H(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 0, 0,
                        65530)
                v_2.C(composerImpl, true, defaultModifier, smallSpacing, composerImpl)
                val chevronModifier = t_2.n(defaultModifier, 16f)
                androidx.compose.material3.Q_2.b(jl.l_2.E(2131231048, composerImpl, 0), null, chevronModifier, Wi.d_2.F(composerImpl).H(), composerImpl, 432, 0)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Af.j(onClick, modifier, changed, 4)
            }
        }

        // Same layout as FullWidthSecondaryButton, with its own text and icon ids and style
        // pe.f_2.b; the stored object gets 9 instead of 11.
        @JvmStatic
        fun FullWidthTertiaryButton(changed: Int, onClick: Si.a_2, composer: h_2, modifier: o_2?) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(1746973193)
            val dirty = changed or 6 or (if (composerImpl.i(onClick)) 32 else 16)
            val resolvedModifier: o_2?
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
                resolvedModifier = modifier
            } else {
                val measurePolicy = m_2.a(c_2.c, n0.c_2.n, composerImpl, 0)
                val compositeHash = composerImpl.P
                val localMap = composerImpl.m()
                val defaultModifier = l_2.b
                resolvedModifier = defaultModifier
                val materializedModifier = androidx.compose.ui.b_2.c(composerImpl, resolvedModifier)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, measurePolicy)
                e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
                val setCompositeHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != compositeHash) {
                    p2.a_2.y(compositeHash, composerImpl, compositeHash, setCompositeHash)
                }
                e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materializedModifier)
                val buttonModifier = t_2.d(resolvedModifier, 1.0f)
                val buttonText = S3.j.J(composerImpl, 2131888589)
                val buttonIcon: Int? = 2131231324
                val buttonStyle = pe.f_2.b
                A_2.c(u_2(buttonStyle, buttonText, buttonIcon, null, null, null, false, false, false, 504), onClick, buttonModifier, null, null, null, 0,
                        0.0f, composerImpl, (dirty and 0x70) or 0x180, 248)
                p_2.A(defaultModifier, 4f, composerImpl, true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Af.j(resolvedModifier, onClick, changed, 9)
            }
        }

        // Same layout again, with style i_2.b, its own text and icon ids, and 10 in the stored
        // object.
        @JvmStatic
        fun FullWidthPrimaryButton(changed: Int, onClick: Si.a_2, composer: h_2, modifier: o_2?) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(-287948317)
            val dirty = changed or 6 or (if (composerImpl.i(onClick)) 32 else 16)
            val resolvedModifier: o_2?
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
                resolvedModifier = modifier
            } else {
                val measurePolicy = m_2.a(c_2.c, n0.c_2.n, composerImpl, 0)
                val compositeHash = composerImpl.P
                val localMap = composerImpl.m()
                val defaultModifier = l_2.b
                resolvedModifier = defaultModifier
                val materializedModifier = androidx.compose.ui.b_2.c(composerImpl, resolvedModifier)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, measurePolicy)
                e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
                val setCompositeHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != compositeHash) {
                    p2.a_2.y(compositeHash, composerImpl, compositeHash, setCompositeHash)
                }
                e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materializedModifier)
                val buttonModifier = t_2.d(resolvedModifier, 1.0f)
                val buttonText = S3.j.J(composerImpl, 2131888590)
                val buttonIcon: Int? = 2131231155
                val buttonStyle = i_2.b
                A_2.c(u_2(buttonStyle, buttonText, buttonIcon, null, null, null, false, false, false, 504), onClick, buttonModifier, null, null, null, 0,
                        0.0f, composerImpl, (dirty and 0x70) or 0x180, 248)
                p_2.A(defaultModifier, 4f, composerImpl, true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Af.j(resolvedModifier, onClick, changed, 10)
            }
        }

        // Draws an optional dialog from state.i_3 and an optional bottom sheet from state.h, then
        // a full-size column with a weighted map panel and a details block. The panel is given the
        // remembered expanded holder. The details show a title formatted from state.a with state.b
        // beside it, then state.c and state.d joined by an arrow icon, a caption, and two buttons
        // for the change-tee and change-target callbacks.
        @JvmStatic
        fun ObdeNexSelectionContent(
            state: Rd.a_2,
            onChangeTeeClicked: Si.a_2,
            onChangeTargetClicked: Si.a_2,
            onObdeNexSelected: n_2,
            onBottomSheetDismissed: k_2,
            onForcedTargetChangeDialogDismissed: Si.a_2,
            composer: h_2,
            changed: Int,
        ) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(-1470746892)
            var partialDirty = if ((changed and 6) == 0) {
                (if (composerImpl.i(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onChangeTeeClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onChangeTargetClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onObdeNexSelected)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onBottomSheetDismissed)) 16384 else 8192)
            }
            val dirty = if ((0x30000 and changed) == 0) {
                partialDirty or (if (composerImpl.i(onForcedTargetChangeDialogDismissed)) 131072 else 65536)
            } else {
                partialDirty
            }
            if ((dirty and 0x12493) == 74898 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val forcedChangeDialog = state.i_3
                composerImpl.Y(2086264089)
                val empty = b0.g_2.a
                if (forcedChangeDialog != null) {
                    composerImpl.Y(-215248642)
                    // 131072 in slot 5 means i(onForcedTargetChangeDialogDismissed) returned true,
                    // and it rebuilds Qf.a_2(2, ...). S4.g_2.j receives that wrapper, not the
                    // callback itself, with flags 0.
                    val dismissChanged = (dirty and 0x70000) == 131072
                    var dismissAction = composerImpl.L()
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = Qf.a_2(2, onForcedTargetChangeDialogDismissed)
                        composerImpl.j0(dismissAction)
                    }
                    val onDialogDismissed = dismissAction as Si.a_2
                    composerImpl.p(false)
                    S4.g_2.j(forcedChangeDialog, onDialogDismissed, null, composerImpl, 0, 4)
                }
                composerImpl.p(false)
                val bottomSheet = state.h
                composerImpl.Y(2086270758)
                if (bottomSheet != null) {
                    // (dirty shr 9) and 0x70 moves onBottomSheetDismissed from bits 13-15 to 4-6.
                    // (dirty shr 3) and 0x380 moves onObdeNexSelected from bits 10-12 to 7-9.
                    // These match their second and third positions.
                    Xd.v_2.A(bottomSheet, onBottomSheetDismissed, onObdeNexSelected, composerImpl, ((dirty shr 9) and 0x70) or ((dirty shr 3) and 0x380))
                }
                composerImpl.p(false)
                val fillMaxSize = t_2.c
                val arrangementTop = c_2.c
                val alignStart = n0.c_2.n
                val columnPolicy = m_2.a(arrangementTop, alignStart, composerImpl, 0)
                val columnHash = composerImpl.P
                val columnLocalMap = composerImpl.m()
                val columnMaterialized = androidx.compose.ui.b_2.c(composerImpl, fillMaxSize)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                e_2.r(setMeasurePolicy, composerImpl, columnPolicy)
                val setLocalMap = androidx.compose.ui.node.d_2.e
                e_2.r(setLocalMap, composerImpl, columnLocalMap)
                val setCompositeHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    p2.a_2.y(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                // B_2.f takes columnMaterialized, setModifier and a key, and returns a slot value.
                // On the first pass that value equals empty, so a holder from e_2.n(false) is
                // stored; later passes get that holder back.
                var expandedValue = B_2.f(composerImpl, columnMaterialized, setModifier, -215234961)
                if (expandedValue == empty) {
                    expandedValue = e_2.n(false)
                    composerImpl.j0(expandedValue)
                }
                val expanded = expandedValue as N_2
                composerImpl.p(false)
                if (!(1.0f > 0.0)) {
                    E.a_2.a("invalid weight; must be greater than zero")
                }
                val mapWeight = LayoutWeightElement(true, 1.0f)
                val isExpanded = expanded.value as Boolean
                // The expanded holder itself goes into Ag.s_2, while its current value isExpanded
                // is passed separately, so the lambda and this call start from the same holder.
                io.sentry.config.a_2.z(384, 0, j0.a_2.e(-684352131, Ag.s_2(11, state, expanded), composerImpl), composerImpl, mapWeight, isExpanded)
                val horizontalPadding = 12f
                val smallSpacing = 8f
                val defaultModifier = l_2.b
                val detailsModifier = androidx.compose.foundation.layout.a_2.r(horizontalPadding, smallSpacing, defaultModifier)
                val detailsPolicy = m_2.a(arrangementTop, alignStart, composerImpl, 0)
                val detailsHash = composerImpl.P
                val detailsLocalMap = composerImpl.m()
                val detailsMaterialized = androidx.compose.ui.b_2.c(composerImpl, detailsModifier)
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(setMeasurePolicy, composerImpl, detailsPolicy)
                e_2.r(setLocalMap, composerImpl, detailsLocalMap)
                if (composerImpl.O || composerImpl.L() != detailsHash) {
                    p2.a_2.y(detailsHash, composerImpl, detailsHash, setCompositeHash)
                }
                e_2.r(setModifier, composerImpl, detailsMaterialized)
                val headerModifier = t_2.d(defaultModifier, 1.0f)
                val arrangementStart = c_2.a
                val headerPolicy = D.Q_2.a(arrangementStart, n0.c_2.k, composerImpl, 0)
                val headerHash = composerImpl.P
                val headerLocalMap = composerImpl.m()
                val headerMaterialized = androidx.compose.ui.b_2.c(composerImpl, headerModifier)
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(setMeasurePolicy, composerImpl, headerPolicy)
                e_2.r(setLocalMap, composerImpl, headerLocalMap)
                if (composerImpl.O || composerImpl.L() != headerHash) {
                    p2.a_2.y(headerHash, composerImpl, headerHash, setCompositeHash)
                }
                e_2.r(setModifier, composerImpl, headerMaterialized)
                if (!(1.0f > 0.0)) {
                    E.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE
                val weightModifier: o_2 = LayoutWeightElement(true, weight)
                val titleBaseline = androidx.compose.ui.layout.a_2.a
                // The title carries the weight plus a WithAlignmentLineElement on layout.a_2.a,
                // and the subtitle gets the same line element, so the two texts line up on that
                // line within the header row.
                val titleModifier = weightModifier.j(WithAlignmentLineElement(titleBaseline))
                // S3.j.I formats the resource with state.a as its only argument.
                val title = S3.j.I(2131886270, arrayOf<Any?>(state.a), composerImpl)
                val typographyLocal = U0_2.a
                val titleStyle = me.e_2.c(composerImpl.k(typographyLocal) as C0_2)
                L0_2.b(title, titleModifier, Wi.d_2.F(composerImpl).P(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0,
                        65528)
                S3.j.m(composerImpl, t_2.r(defaultModifier, 20f))
                val subtitleBaseline = androidx.compose.ui.layout.a_2.a
                val subtitleModifier = WithAlignmentLineElement(subtitleBaseline)
                val subtitle = state.b
                val subtitleStyle = me.e_2.a(composerImpl.k(typographyLocal) as C0_2)
                L0_2.b(subtitle, subtitleModifier, Wi.d_2.F(composerImpl).P(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0,
                        0, 65528)
                composerImpl.p(true)
                val tinySpacing = 4f
                S3.j.m(composerImpl, t_2.e(defaultModifier, tinySpacing))
                val obdeNexPolicy = D.Q_2.a(arrangementStart, n0.c_2.l, composerImpl, 48)
                val obdeNexHash = composerImpl.P
                val obdeNexLocalMap = composerImpl.m()
                val obdeNexMaterialized = androidx.compose.ui.b_2.c(composerImpl, defaultModifier)
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(setMeasurePolicy, composerImpl, obdeNexPolicy)
                e_2.r(setLocalMap, composerImpl, obdeNexLocalMap)
                if (composerImpl.O || composerImpl.L() != obdeNexHash) {
                    p2.a_2.y(obdeNexHash, composerImpl, obdeNexHash, setCompositeHash)
                }
                e_2.r(setModifier, composerImpl, obdeNexMaterialized)
                val teeName = state.c
                val teeStyle = (composerImpl.k(typographyLocal) as C0_2).k
                L0_2.b(teeName, null, Wi.d_2.F(composerImpl).P(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, teeStyle, composerImpl, 0, 0,
                        65530)
                val arrowModifier = i.t_2.s(defaultModifier, smallSpacing, composerImpl, defaultModifier, horizontalPadding)
                androidx.compose.material3.Q_2.b(jl.l_2.E(2131230992, composerImpl, 0), null, arrowModifier, Wi.d_2.F(composerImpl).P(), composerImpl, 432, 0)
                S3.j.m(composerImpl, t_2.r(defaultModifier, smallSpacing))
                val targetName = state.d
                val targetStyle = (composerImpl.k(typographyLocal) as C0_2).k
                L0_2.b(targetName, null, Wi.d_2.F(composerImpl).P(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, targetStyle, composerImpl, 0, 0,
                        65530)
                v_2.v(composerImpl, true, defaultModifier, horizontalPadding, composerImpl)
                L0_2.b(S3.j.J(composerImpl, 2131888774), null, Wi.d_2.F(composerImpl).P(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, me.e_2.d(composerImpl.k(typographyLocal) as C0_2), composerImpl, 0, 0, 65530)
                val changeTeeModifier = B_2.m(defaultModifier, smallSpacing, composerImpl, defaultModifier, 1.0f)
                val changeTeeText = S3.j.J(composerImpl, 2131888771)
                val changeTeeIcon: Int? = 2131231293
                val changeTeeActive = state.e
                val buttonStyle = pe.l_2.b
                // changeTeeActive and changeTargetActive come from state.e and state.f. The
                // trailing 440 differs from the 504 used with a fixed false by 64, which is bit 6,
                // the position of that flag. Likewise, 508 in EmptyResultsView differs from 504 by
                // 4, bit 2, the position of its null icon. (dirty and 0x70) keeps
                // onChangeTeeClicked in slot 1.
                A_2.c(u_2(buttonStyle, changeTeeText, changeTeeIcon, null, null, null, changeTeeActive, false, false, 440), onChangeTeeClicked, changeTeeModifier, null, null, null, 0,
                        0.0f, composerImpl, (dirty and 0x70) or 0x180, 248)
                val changeTargetModifier = B_2.m(defaultModifier, tinySpacing, composerImpl, defaultModifier, 1.0f)
                val changeTargetText = S3.j.J(composerImpl, 2131888770)
                val changeTargetIcon: Int? = 2131231000
                val changeTargetActive = state.f
                // (dirty shr 3) and 0x70 moves onChangeTargetClicked from bits 7-9 to 4-6, A_2.c's
                // second slot.
                A_2.c(u_2(buttonStyle, changeTargetText, changeTargetIcon, null, null, null, changeTargetActive, false, false, 440), onChangeTargetClicked, changeTargetModifier, null, null, null, 0,
                        0.0f, composerImpl, ((dirty shr 3) and 0x70) or 0x180, 248)
                composerImpl.p(true)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Pc.c_2(state, onChangeTeeClicked, onChangeTargetClicked, onObdeNexSelected, onBottomSheetDismissed, onForcedTargetChangeDialogDismissed, changed, 5)
            }
        }

        // Follows the same defaults sequence as ThrowMapScreen with another view model class, but
        // has no event handler. After the defaults it builds the scroll behavior and calls S3.j.k
        // with two keyed lambdas, and 24624 marks the same two slots as there.
        @JvmStatic
        fun CoursePositionsScreen(
            transitionScope: androidx.compose.animation.q,
            activity: Activity,
            navController: r3.D_2,
            animatedVisibilityScope: v.g_2,
            modifier: o_2?,
            viewModel: com.fenvilin.android.screens.course.positions.a_2?,
            composer: h_2,
            changed: Int,
        ) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(1872482890)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(transitionScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(activity)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(navController)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(animatedVisibilityScope)) 2048 else 1024)
            }
            val resolvedModifier: o_2?
            val resolvedViewModel: com.fenvilin.android.screens.course.positions.a_2?
            if ((0x12493 and (if ((0x30000 and changed) == 0) 0x16000 or dirty else dirty or 0x6000)) == 74898 && composerImpl.B()) {
                composerImpl.R()
                resolvedModifier = modifier
                resolvedViewModel = viewModel
            } else {
                composerImpl.T()
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.R()
                    resolvedModifier = modifier
                    resolvedViewModel = viewModel
                } else {
                    composerImpl.Z(1890788296)
                    val owner = h2.a_2.a(composerImpl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = Xc.k_2.I(owner, composerImpl)
                    composerImpl.Z(1729797275)
                    val extras = if (owner is d2.k_2) owner.defaultViewModelCreationExtras else g2.a_2.b
                    val created = X9.d_2.Z(com.fenvilin.android.screens.course.positions.a_2::class.java, owner, factory, extras, composerImpl)
                    composerImpl.p(false)
                    composerImpl.p(false)
                    resolvedViewModel = created as com.fenvilin.android.screens.course.positions.a_2
                    resolvedModifier = l_2.b
                }
                composerImpl.q()
                val scrollBehavior = S0_2.b(composerImpl)
                S3.j.k(androidx.compose.ui.input.nestedscroll.b_2.a(resolvedModifier, scrollBehavior.f as J_2, null),
                        j0.a_2.e(-2028803142, Fc.g_2(resolvedViewModel, transitionScope, activity, navController, animatedVisibilityScope, scrollBehavior, 13), composerImpl), null, null,
                        j0.a_2.e(1336007988, Qg.b_2(3, resolvedViewModel), composerImpl), composerImpl, 24624, 12)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Pc.c_2(transitionScope, activity, navController, animatedVisibilityScope, resolvedModifier, resolvedViewModel, changed, 4)
            }
        }

        // Shows a sheet through tg.o_2.d with header tg.a_2(30, null, null, false) and state from
        // Z_2.f. A coroutine scope on EmptyCoroutineContext is made once through b0.b_2.j and
        // kept. The content object Rg.c_2 holds onDismiss, onRetry, sheetState and that scope.
        @JvmStatic
        fun RetryBottomSheet(onRetry: Si.a_2, onDismiss: Si.a_2, composer: h_2, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(-1994639928)
            val dirty = changed or (if (composerImpl.i(onRetry)) 4 else 2) or (if (composerImpl.i(onDismiss)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val sheetState = Z_2.f(null, composerImpl, 6, 2)
                var scopeValue = composerImpl.L()
                val empty = b0.g_2.a
                if (scopeValue == empty) {
                    scopeValue = b0.b_2.j(EmptyCoroutineContext, composerImpl)
                    composerImpl.j0(scopeValue)
                }
                val coroutineScope = scopeValue as rk.A_2
                val header = tg.a_2(30, null, null, false)
                composerImpl.Y(466028795)
                val scopeOrSheetChanged = composerImpl.i(coroutineScope) or composerImpl.g(sheetState)
                val dismissDirty = dirty and 0x70
                // Rebuilt when i(coroutineScope) or g(sheetState) is true, when onDismiss's slot
                // holds 32, or when onRetry's slot holds 4; otherwise L() gives the earlier object
                // back.
                val invalid = scopeOrSheetChanged or (dismissDirty == 32) or ((dirty and 0xe) == 4)
                var contentValue = composerImpl.L()
                if (invalid || contentValue == empty) {
                    val sheetContent = Rg.c_2(2, onDismiss, onRetry, sheetState, coroutineScope)
                    composerImpl.j0(sheetContent)
                    contentValue = sheetContent
                }
                val content = contentValue as n_2
                composerImpl.p(false)
                // dismissDirty keeps onDismiss in slot 1, its position among tg.o_2.d's arguments.
                tg.o_2.d(header, onDismiss, null, sheetState, null, 0.0f, false, null, null, null, null, false, content, composerImpl, dismissDirty, 0, 4084)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Tg.a_2(changed, 1, onRetry, onDismiss)
            }
        }

        // Kind is fixed to Ok.k_2.h. builderAction runs on a fresh Ok.a_2 before construction, so
        // the element count, builder.c_3.size, is read after the action has run. typeParameters go
        // through Fi.n_2.x0, and the builder itself is passed on.
        @JvmStatic
        fun buildClassSerialDescriptor(serialName: String, typeParameters: Array<Ok.g_2>, builderAction: k_2): Ok.h_2 {
            if (ik.m_2.r0(serialName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val builder = Ok.a_2(serialName)
            builderAction.invoke(builder)
            return Ok.h_2(serialName, Ok.k_2.h, builder.c_3.size, Fi.n_2.x0(typeParameters), builder)
        }

        // Rejects blank names and kind Ok.k_2.h, which buildClassSerialDescriptor covers. Kind is
        // compared with equals, so an equal but distinct instance is rejected too. Otherwise it
        // matches that function, using the caller's kind.
        @JvmStatic
        fun buildSerialDescriptor(serialName: String, kind: S4.g_2, typeParameters: Array<Ok.g_2>, builderAction: k_2): Ok.h_2 {
            if (ik.m_2.r0(serialName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind.equals(Ok.k_2.h)) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val builder = Ok.a_2(serialName)
            builderAction.invoke(builder)
            return Ok.h_2(serialName, kind, builder.c_3.size, Fi.n_2.x0(typeParameters), builder)
        }

        // Same checks, but no action runs, so builder.c_3.size is read straight after Ok.a_2 is
        // created.
        @JvmStatic
        fun buildSerialDescriptorWithoutBuilder(serialName: String, kind: S4.g_2, typeParameters: Array<Ok.g_2>): Ok.h_2 {
            if (ik.m_2.r0(serialName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind.equals(Ok.k_2.h)) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val builder = Ok.a_2(serialName)
            return Ok.h_2(serialName, kind, builder.c_3.size, Fi.n_2.x0(typeParameters), builder)
        }

        // 0 passes, and -1 throws IllegalArgumentException without a message.
        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        // message may itself be null, giving a NullPointerException without text.
        @JvmStatic
        fun throwIfNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Returns a new array of newLength: a shorter result truncates, and a longer one ends in
        // 0.0f. Example: newLength 2 from [10, 20, 0, 0] gives [10, 20]; newLength 4 from [1, 2]
        // gives [1, 2, 0, 0]. A negative newLength throws IllegalArgumentException before
        // allocation.
        @JvmStatic
        fun copyOfFloats(newLength: Int, original: FloatArray): FloatArray {
            if (newLength < 0) {
                throw IllegalArgumentException()
            }
            val length = original.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val copyLength = Math.min(newLength, length)
            val copy = FloatArray(newLength)
            System.arraycopy(original, 0, copy, 0, copyLength)
            return copy
        }

        /** Splits SVG path data into command nodes together with their numeric arguments. */
        @JvmStatic
        fun createNodesFromPathData(pathData: String): Array<A1.d_2> {
            // Trace for M10,20L30-5z. The first scan finds L at 6, giving segment M10,20 and node
            // M [10, 20]. The next scan stops at z, giving L30-5 and node L [30, -5]. The loop
            // then ends, and the final z is added with no arguments. Each segment runs from one
            // command letter to the character before the next.
            val nodes = ArrayList<A1.d_2>()
            var start = 0
            var end = 1
            while (end < pathData.length) {
                // Advance to the next command letter; 'e'/'E' belong to exponents.
                while (end < pathData.length) {
                    val ch = pathData[end]
                    // (code - 90) * (code - 65) <= 0 holds only for codes 65 to 90, A to Z, and
                    // the second product only for 97 to 122, a to z. Each product is zero at
                    // either end of its range and negative between. Example: L, code 76, gives -14
                    // * 11 = -154.
                    if (((ch.code - 90) * (ch.code - 65) <= 0 || (ch.code - 122) * (ch.code - 97) <= 0) && ch != 'e'
                            && ch != 'E') {
                        break
                    }
                    end++
                }
                // trim with it <= ' ' drops spaces and control characters at both ends; a segment
                // that is empty after trimming adds no node.
                val segment = pathData.substring(start, end).trim { it <= ' ' }
                if (segment.isNotEmpty()) {
                    val values: FloatArray = if (segment[0] != 'z' && segment[0] != 'Z') {
                        try {
                            // results is sized to the segment length, an upper bound because every
                            // number takes at least one character; copyOfFloats later cuts it to
                            // count.
                            val results = FloatArray(segment.length)
                            val length = segment.length
                            var count = 0
                            // Starts at 1 to pass over the command letter.
                            var startPosition = 1
                            while (startPosition < length) {
                                var prevWasExponent = false
                                var seenDot = false
                                var foundEnd = false
                                var endWithNegOrDot = false
                                var current = startPosition
                                while (current < segment.length) {
                                    val ch = segment[current]
                                    if (ch != ' ') {
                                        if (ch != 'E' && ch != 'e') {
                                            when (ch) {
                                                ',' -> {
                                                    prevWasExponent = false
                                                    foundEnd = true
                                                }
                                                '-' -> {
                                                    // A minus that is not the number's first character
                                                    // and does not follow e or E ends the number and is
                                                    // kept for the next one. In 30-5 the scan stops at -
                                                    // and -5 is read next, while in 1e-5 the - follows e
                                                    // and stays in the number.
                                                    if (current != startPosition && !prevWasExponent) {
                                                        prevWasExponent = false
                                                        foundEnd = true
                                                        endWithNegOrDot = true
                                                    } else {
                                                        prevWasExponent = false
                                                    }
                                                }
                                                '.' -> {
                                                    // A second dot ends the number and, like a minus,
                                                    // starts the next one, so 0.5.5 yields 0.5 and then
                                                    // .5.
                                                    if (!seenDot) {
                                                        prevWasExponent = false
                                                        seenDot = true
                                                    } else {
                                                        prevWasExponent = false
                                                        foundEnd = true
                                                        endWithNegOrDot = true
                                                    }
                                                }
                                                else -> prevWasExponent = false
                                            }
                                        } else {
                                            prevWasExponent = true
                                        }
                                    } else {
                                        // A space ends the number and is skipped by current + 1,
                                        // as a comma is. Two separators in a row leave
                                        // startPosition equal to current, so no empty number is
                                        // parsed.
                                        prevWasExponent = false
                                        foundEnd = true
                                    }
                                    if (foundEnd) {
                                        break
                                    }
                                    current++
                                }
                                // Nothing is added when the scan stopped at once, as right after a
                                // separator.
                                if (startPosition < current) {
                                    results[count] = segment.substring(startPosition, current).toFloat()
                                    count++
                                }
                                // After a minus or a dot the next number starts on that character;
                                // after any other stop it starts one past it.
                                startPosition = if (endWithNegOrDot) current else current + 1
                            }
                            copyOfFloats(count, results)
                        } catch (e: NumberFormatException) {
                            throw RuntimeException(B_2.i("error in parsing \"", segment, "\""), e)
                        }
                    } else {
                        // z and Z always get an empty argument array, whatever text follows them
                        // in the segment.
                        FloatArray(0)
                    }
                    val command = segment[0]
                    nodes.add(A1.d_2(command, values))
                }
                start = end
                end++
            }
            // The outer loop stops once end reaches the length, so a command letter in the last
            // position, like the final z of M10,20L30-5z, has no segment yet and is added here
            // without arguments. A one-character input such as z is handled only here. For M10,20,
            // start ends at 6, equal to the length, so nothing is added; an empty input returns an
            // empty array.
            if (end - start == 1 && start < pathData.length) {
                val command = pathData[start]
                val values = FloatArray(0)
                nodes.add(A1.d_2(command, values))
            }
            return nodes.toTypedArray()
        }

        @JvmStatic
        fun deepCopyNodes(source: Array<A1.d_2>): Array<A1.d_2> {
            // Builds a new array of the same length and order, each element coming from the A1.d_2
            // constructor that takes a node.
            return Array(source.size) { index -> A1.d_2(source[index]) }
        }

        @JvmStatic
        fun isUserUnlocked(context: Context): Boolean {
            // Reads isUserUnlocked from the platform UserManager, which is false while the user's
            // storage is still locked after boot.
            return context.getSystemService(UserManager::class.java).isUserUnlocked
        }

        /** Parses the projection box into meshes, inflating it first when it is deflate-compressed. */
        @JvmStatic
        fun parseProjectionMeshes(input: o2.o_2): ArrayList<F2.e_2>? {
            // Format problems here return null rather than throwing; only o2.w_2.z or the readers
            // can throw. Parsing continues only when t() returns 0, after which G(7) is called and
            // g() is read as an encoding tag. One tag sends the rest through a raw deflate
            // Inflater, created with nowrap true so no zlib header is expected, into a fresh
            // o2.o_2. Another tag parses the input as it is, and any other tag returns null.
            var data = input
            if (input.t() == 0) {
                input.G(7)
                val encoding = input.g()
                if (encoding == 1684433976) {
                    data = o2.o_2()
                    // Inflater.end() runs on the throwing, failing and succeeding paths, so the
                    // inflater's native memory is freed on each.
                    val inflater = Inflater(true)
                    val inflated: Boolean
                    try {
                        inflated = o2.w_2.z(input, data, inflater)
                    } catch (e: Throwable) {
                        inflater.end()
                        throw e
                    }
                    if (!inflated) {
                        inflater.end()
                        return null
                    }
                    inflater.end()
                } else if (encoding != 1918990112) {
                    return null
                }
                val meshes = ArrayList<F2.e_2>()
                var position = data.b
                val limit = data.c
                // Each child box starts with its size counted from its own start, so next = size +
                // position. A size of 0, a negative size or an int overflow gives next <=
                // position, and a size reaching past the data gives next > limit. Both cases
                // return null instead of looping in place or reading outside the data.
                while (position < limit) {
                    val next = data.g() + position
                    if (next <= position || next > limit) {
                        return null
                    }
                    // Only boxes whose tag matches the mesh tag are decoded, and F(next) skips the
                    // others. One failed mesh makes the whole result null.
                    if (data.g() == 1835365224) {
                        val mesh: F2.e_2? = run decode@{
                            val vertexCount = data.g()
                            // Caps of 10000 vertices, 32000 coordinates and 128000 vertices per
                            // sub-mesh bound the arrays sized from counts read out of the data.
                            if (vertexCount > 10000) {
                                return@decode null
                            }
                            val vertices = FloatArray(vertexCount)
                            for (vertex in 0 until vertexCount) {
                                // Each vertex float is rebuilt from its raw 32-bit pattern by
                                // Float.fromBits.
                                vertices[vertex] = Float.fromBits(data.g())
                            }
                            val coordinateCount = data.g()
                            if (coordinateCount > 32000) {
                                return@decode null
                            }
                            val log2 = Math.log(2.0)
                            // Width of each index delta is ceil(log2(vertexCount * 2)), because a
                            // zigzag-coded delta between -(n - 1) and n - 1 encodes to at most 2n
                            // - 2. Example: 5 vertices give log2(10) = 3.32, so 4 bits.
                            val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                            val bytes = data.a
                            val bits = G2.K_2(bytes, bytes.size)
                            // The bit reader runs over the whole data.a array and is moved to
                            // data.b * 8, the current byte offset counted in bits.
                            bits.q(data.b * 8)
                            val coordinates = FloatArray(coordinateCount * 5)
                            val previousIndices = IntArray(5)
                            var coordinateIndex = 0
                            for (coordinate in 0 until coordinateCount) {
                                for (component in 0 until 5) {
                                    val previous = previousIndices[component]
                                    val encoded = bits.i(vertexIndexBits)
                                    // Zigzag decoding: (e shr 1) xor -(e and 1) maps 0, 1, 2, 3, 4
                                    // to 0, -1, 1, -2, 2. The result is added to the previous
                                    // index of the same component, so previousIndices keeps five
                                    // running values. Example: codes 4 then 3 for one component,
                                    // starting from 0, give 2 and then 0.
                                    val index = ((encoded shr 1) xor -(encoded and 1)) + previous
                                    if (index >= vertexCount || index < 0) {
                                        return@decode null
                                    }
                                    // coordinates holds five floats per entry, each looked up in
                                    // the vertex table by its own index.
                                    coordinates[coordinateIndex] = vertices[index]
                                    previousIndices[component] = index
                                    coordinateIndex++
                                }
                            }
                            // Rounds the bit position up to a multiple of 8: 37 + 7 = 44, and 44
                            // and not 7 is 40, while 40 stays 40.
                            bits.q((bits.g() + 7) and 7.inv())
                            val subMeshCount = bits.i(32)
                            val subMeshes = arrayOfNulls<F2.f_2>(subMeshCount)
                            for (subMesh in 0 until subMeshCount) {
                                val textureId = bits.i(8)
                                val drawMode = bits.i(8)
                                val subVertexCount = bits.i(32)
                                if (subVertexCount > 128000) {
                                    return@decode null
                                }
                                // Coordinate indices use the same width rule: 100 coordinates give
                                // ceil(log2(200)) = 8 bits.
                                val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                                val positions = FloatArray(subVertexCount * 3)
                                val textureCoordinates = FloatArray(subVertexCount * 2)
                                // This running index starts again at 0 for each sub-mesh, unlike
                                // the per-component indices above, which carry across all
                                // coordinates.
                                var index = 0
                                for (subVertex in 0 until subVertexCount) {
                                    val encoded = bits.i(coordinateIndexBits)
                                    index = ((encoded shr 1) xor -(encoded and 1)) + index
                                    if (index < 0 || index >= coordinateCount) {
                                        return@decode null
                                    }
                                    // Components 0 to 2 of each coordinate fill positions, and
                                    // components 3 to 4 fill textureCoordinates.
                                    val positionOffset = subVertex * 3
                                    val coordinateOffset = index * 5
                                    positions[positionOffset] = coordinates[coordinateOffset]
                                    positions[positionOffset + 1] = coordinates[coordinateOffset + 1]
                                    positions[positionOffset + 2] = coordinates[coordinateOffset + 2]
                                    val textureOffset = subVertex * 2
                                    textureCoordinates[textureOffset] = coordinates[coordinateOffset + 3]
                                    textureCoordinates[textureOffset + 1] = coordinates[coordinateOffset + 4]
                                }
                                subMeshes[subMesh] = F2.f_2(textureId, drawMode, positions, textureCoordinates)
                            }
                            F2.e_2(subMeshes)
                        }
                        if (mesh == null) {
                            return null
                        }
                        meshes.add(mesh)
                    }
                    // Moves to the box end whether or not the box held a mesh, so bytes that a
                    // mesh decode left unread do not shift the next box.
                    data.F(next)
                    position = next
                }
                return meshes
            }
            // Reached when t() is not 0.
            return null
        }

        @JvmStatic
        fun readForeignKeySequences(statement: L3.c_2): List<*> {
            // Columns are found by name through P9.a_2.b0, so their order in the result set does
            // not matter. Each row adds an H3.a_2 with id and seq narrowed from Long to Int and
            // the text of from and to. The list passes through Fi.s_2.t and Fi.r_2.v1 before it is
            // returned.
            val idColumn = P9.a_2.b0(statement, "id")
            val seqColumn = P9.a_2.b0(statement, "seq")
            val fromColumn = P9.a_2.b0(statement, "from")
            val toColumn = P9.a_2.b0(statement, "to")
            val builder = Fi.s_2.B()
            while (statement.A0()) {
                builder.add(H3.a_2(statement.getLong(idColumn).toInt(), statement.getLong(seqColumn).toInt(), statement.k0(fromColumn), statement.k0(toColumn)))
            }
            return Fi.r_2.v1(Fi.s_2.t(builder))
        }

        @JvmStatic
        fun readIndex(connection: L3.a_2, indexName: String, unique: Boolean): H3.d_2? {
            val statement = connection.G0("PRAGMA index_xinfo(`" + indexName + "`)")
            var index: H3.d_2? = null
            try {
                val seqnoColumn = P9.a_2.b0(statement, "seqno")
                val cidColumn = P9.a_2.b0(statement, "cid")
                val nameColumn = P9.a_2.b0(statement, "name")
                val descColumn = P9.a_2.b0(statement, "desc")
                // If any of the four columns is missing, b0 gives -1, no rows are read, and null
                // is returned after a.a_2.x.
                if (seqnoColumn != -1 && cidColumn != -1 && nameColumn != -1 && descColumn != -1) {
                    val columnsBySeq = LinkedHashMap<Int, String>()
                    val ordersBySeq = LinkedHashMap<Int, String>()
                    while (statement.A0()) {
                        // Rows with a negative cid are skipped; in index_xinfo such rows stand for
                        // the rowid or an expression rather than a table column.
                        if (statement.getLong(cidColumn).toInt() < 0) {
                            continue
                        }
                        val seq = statement.getLong(seqnoColumn).toInt()
                        val columnName = statement.k0(nameColumn)
                        // Any desc above 0 counts as DESC, and 0 as ASC.
                        val order = if (statement.getLong(descColumn) > 0L) "DESC" else "ASC"
                        // Both maps are keyed by seqno, so a repeated seqno keeps the later row.
                        // Their entries are then ordered with B3.p_2(3) and B3.p_2(4) and mapped
                        // to their values.
                        columnsBySeq.put(seq, columnName)
                        ordersBySeq.put(seq, order)
                    }
                    val sortedColumns = Fi.r_2.w1(columnsBySeq.entries, B3.p_2(3))
                    val columnNames = ArrayList<String>(Fi.t_2.z0(sortedColumns, 10))
                    for (entry in sortedColumns) {
                        columnNames.add((entry as Map.Entry<*, *>).value as String)
                    }
                    val columns = Fi.r_2.E1(columnNames)
                    val sortedOrders = Fi.r_2.w1(ordersBySeq.entries, B3.p_2(4))
                    val orderNames = ArrayList<String>(Fi.t_2.z0(sortedOrders, 10))
                    for (entry in sortedOrders) {
                        orderNames.add((entry as Map.Entry<*, *>).value as String)
                    }
                    val orders = Fi.r_2.E1(orderNames)
                    index = H3.d_2(indexName, unique, columns, orders)
                }
            } catch (e: Throwable) {
                // On failure, the statement and the exception go to a.a_2.x inside finally and the
                // exception is rethrown; on success, a.a_2.x gets null. Either way it runs once
                // per call.
                try {
                    throw e
                } finally {
                    a.a_2.x(statement, e)
                }
            }
            a.a_2.x(statement, null)
            return index
        }

        @JvmStatic
        fun signature(classDescriptor: ij.e_2, jvmDescriptor: String): String {
            // Starts from the class's fq name. When hj.d_2.f maps it to a class id, the internal
            // name comes from that id; otherwise it comes from E0.c_2.x with Aj.e_2.d. d_2.f then
            // joins the name with jvmDescriptor.
            val unsafeFqName = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g(classDescriptor).i()
            val classId = hj.d_2.f(unsafeFqName)
            val internalName: String
            if (classId != null) {
                internalName = Pj.b_2.b(classId).e()
            } else {
                internalName = E0.c_2.x(classDescriptor, Aj.e_2.d)
            }
            return kotlin.reflect.jvm.internal.impl.load.kotlin.d_2.f(internalName, jvmDescriptor)
        }

        /** Multiplies two pairs of floats packed into longs component by component. */
        @JvmStatic
        fun multiplyPacked(first: Long, second: Long): Long {
            // The high 32 bits hold x and the low 32 bits hold y. Example: (2.0, 3.0) packed in
            // first and (4.0, 0.5) in second give (8.0, 1.5).
            val firstX = Float.fromBits((first shr 32).toInt())
            val x = Float.fromBits((second shr 32).toInt()) * firstX
            val firstY = Float.fromBits((first and 0xffffffffL).toInt())
            val y = Float.fromBits((second and 0xffffffffL).toInt()) * firstY
            val xBits = x.toRawBits().toLong()
            // The low half is masked because toLong sign-extends. A negative y such as -1.0f has
            // bit 31 set and would otherwise fill the upper 32 bits with ones, wiping out x.
            return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        // Draws a full-width a_2.a box whose content lambda Ac.o_2 holds banner, onDismissed and
        // onClick. dirty always gets 0xc00 in slot 3, the modifier, so the 0x493 == 1170 test
        // depends only on bit 0 and the first three slots.
        @JvmStatic
        fun BannerContainer(banner: Jc.i_2, onDismissed: Si.a_2, onClick: k_2, modifier: o_2?, composer: h_2, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(494892672)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.i(banner)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onDismissed)) 32 else 16)
            }
            val resolvedModifier: o_2?
            if ((((if ((changed and 0x180) == 0) dirty or (if (composerImpl.i(onClick)) 256 else 128) else dirty) or 0xc00) and 0x493) == 1170 && composerImpl.B()) {
                composerImpl.R()
                resolvedModifier = modifier
            } else {
                val defaultModifier = l_2.b
                // 3072 is 0xc00, which puts 3 into slot 3, the position of the content lambda as
                // fourth argument.
                androidx.compose.foundation.layout.a_2.a(t_2.d(defaultModifier, 1.0f), null, false,
                        j0.a_2.e(-1782146582, Ac.o_2(banner, onDismissed, onClick, 17), composerImpl), composerImpl, 3072, 6)
                resolvedModifier = defaultModifier
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Bf.p_2(banner, onDismissed, onClick, resolvedModifier, changed, 11)
            }
        }

        // Draws a full-size column on a V() background with a title padded 20, 34, 20 and 12, then
        // one of three bodies chosen from events.d().c. A w3.i_2 shows a centered indicator, a
        // w3.h_2 shows the retry content, and anything else shows a lazy list built by Ab.a_2(13,
        // events, onEventClicked).
        @JvmStatic
        fun EventsList(events: x3.b_2, onEventClicked: k_2, onTryAgainClicked: Si.a_2, modifier: o_2, composer: h_2, changed: Int) {
            val centerHorizontally = n0.c_2.o
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(-1506198969)
            // All four slots are computed regardless of changed; modifier uses g() to put 2048 or
            // 1024 into slot 3.
            val dirty = changed or (if (composerImpl.i(events)) 4 else 2) or (if (composerImpl.i(onEventClicked)) 32 else 16) or
                    (if (composerImpl.i(onTryAgainClicked)) 256 else 128) or (if (composerImpl.g(modifier)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val fillMaxSize = t_2.c
                val filledModifier = modifier.j(fillMaxSize)
                composerImpl.Y(1576339633)
                val colorsLocal = me.d_2.a
                val backgroundColors = composerImpl.k(colorsLocal) as me.c_2
                composerImpl.p(false)
                val backgroundModifier = androidx.compose.foundation.d_2.e(filledModifier, backgroundColors.V(), L_2.a)
                val columnPolicy = m_2.a(c_2.c, n0.c_2.n, composerImpl, 0)
                val columnHash = composerImpl.P
                val columnLocalMap = composerImpl.m()
                val columnMaterialized = androidx.compose.ui.b_2.c(composerImpl, backgroundModifier)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                e_2.r(setMeasurePolicy, composerImpl, columnPolicy)
                val setLocalMap = androidx.compose.ui.node.d_2.e
                e_2.r(setLocalMap, composerImpl, columnLocalMap)
                val setCompositeHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    p2.a_2.y(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                e_2.r(setModifier, composerImpl, columnMaterialized)
                val horizontalPadding = 20f
                val titleModifier = androidx.compose.foundation.layout.a_2.t(l_2.b, horizontalPadding, 34f, horizontalPadding, 12f)
                val title = S3.j.J(composerImpl, 2131888801)
                composerImpl.Y(1576339633)
                val titleColors = composerImpl.k(colorsLocal) as me.c_2
                composerImpl.p(false)
                L0_2.b(title, titleModifier, titleColors.P(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        me.e_2.g(composerImpl.k(U0_2.a) as C0_2), composerImpl, 0, 0, 65528)
                // d() is called again for each test, so each branch decision reads events.d()
                // afresh.
                if (events.d().c is w3.i_2) {
                    composerImpl.Y(2008478065)
                    val boxPolicy = m_2.a(c_2.e, centerHorizontally, composerImpl, 54)
                    val boxHash = composerImpl.P
                    val boxLocalMap = composerImpl.m()
                    val boxMaterialized = androidx.compose.ui.b_2.c(composerImpl, fillMaxSize)
                    composerImpl.c0()
                    if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                    e_2.r(setMeasurePolicy, composerImpl, boxPolicy)
                    e_2.r(setLocalMap, composerImpl, boxLocalMap)
                    if (composerImpl.O || composerImpl.L() != boxHash) {
                        p2.a_2.y(boxHash, composerImpl, boxHash, setCompositeHash)
                    }
                    e_2.r(setModifier, composerImpl, boxMaterialized)
                    androidx.compose.material3.h0_2.a(null, 0L, 0.0f, 0L, 0, 0, composerImpl, 31)
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else if (events.d().c is w3.h_2) {
                    composerImpl.Y(2008848174)
                    val boxPolicy = m_2.a(c_2.e, centerHorizontally, composerImpl, 54)
                    val boxHash = composerImpl.P
                    val boxLocalMap = composerImpl.m()
                    val boxMaterialized = androidx.compose.ui.b_2.c(composerImpl, fillMaxSize)
                    composerImpl.c0()
                    if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                    e_2.r(setMeasurePolicy, composerImpl, boxPolicy)
                    e_2.r(setLocalMap, composerImpl, boxLocalMap)
                    if (composerImpl.O || composerImpl.L() != boxHash) {
                        p2.a_2.y(boxHash, composerImpl, boxHash, setCompositeHash)
                    }
                    e_2.r(setModifier, composerImpl, boxMaterialized)
                    // (dirty shr 6) and 0xe moves onTryAgainClicked from bits 7-9 to 1-3, the
                    // first slot of X9.d_2.i.
                    X9.d_2.i(onTryAgainClicked, composerImpl, (dirty shr 6) and 0xe)
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else {
                    composerImpl.Y(2009200954)
                    composerImpl.Y(-2013395078)
                    // 32 in onEventClicked's slot, 4 in events' slot or a true i(events) rebuilds
                    // the list content.
                    val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4 || composerImpl.i(events))
                    var listContent = composerImpl.L()
                    if (invalid || listContent == b0.g_2.a) {
                        listContent = Ab.a_2(13, events, onEventClicked)
                        composerImpl.j0(listContent)
                    }
                    val content = listContent as k_2
                    composerImpl.p(false)
                    // 6 marks slot 0, fillMaxSize, with 3.
                    androidx.compose.foundation.lazy.a_2.b(fillMaxSize, null, null, null, null, null, false, null, content, composerImpl, 6, 510)
                    composerImpl.p(false)
                }
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ae.l_2(events, onEventClicked, onTryAgainClicked, modifier, changed, 11)
            }
        }

        // Shows EmptyResultsView when the course list state.a is empty and isLoading (state.b) is
        // false. Otherwise it hands dh.h_2(isLoading) and a lambda holding listState, state, both
        // scopes and three callbacks to X.C_2.h. onClearFiltersClicked is used only by the empty
        // view.
        @JvmStatic
        fun CourseListContent(
            transitionScope: androidx.compose.animation.q,
            state: He.h_2,
            animatedVisibilityScope: v.g_2,
            listState: a0.b_2,
            onCourseClickedListener: k_2,
            onCourseWishlistClicked: k_2,
            onClearFiltersClicked: Si.a_2,
            onSetHomeCourseClicked: Si.a_2,
            composer: h_2,
            changed: Int,
        ) {
            val isLoading = state.b
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(-1070403051)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(transitionScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(animatedVisibilityScope)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(listState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onCourseClickedListener)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onCourseWishlistClicked)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onClearFiltersClicked)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onSetHomeCourseClicked)) 8388608 else 4194304)
            }
            // 0x492493 keeps bit 0 and the low bits of all eight slots; 4793490 is 0x492492, the
            // same pattern without bit 0.
            if ((0x492493 and dirty) == 4793490 && composerImpl.B()) {
                composerImpl.R()
            } else if (state.a.isEmpty() && !isLoading) {
                composerImpl.Y(1176617139)
                // (dirty shr 18) and 0xe moves onClearFiltersClicked from bits 19-21 to 1-3, the
                // only slot EmptyResultsView computes.
                EmptyResultsView(onClearFiltersClicked, composerImpl, (dirty shr 18) and 0xe)
                composerImpl.p(false)
            } else {
                composerImpl.Y(1176731250)
                // 48 marks slot 1, the lambda, with 3.
                X.C_2.h(dh.h_2(isLoading), j0.a_2.e(-188817876, D9.c_2(listState, state, transitionScope, animatedVisibilityScope, onCourseClickedListener,
                        onCourseWishlistClicked, onSetHomeCourseClicked, 2), composerImpl), null, composerImpl, 48, 4)
                composerImpl.p(false)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Dd.e_2(transitionScope, state, animatedVisibilityScope, listState, onCourseClickedListener, onCourseWishlistClicked, onClearFiltersClicked,
                        onSetHomeCourseClicked, changed)
            }
        }

        // Draws a header row with a weighted title and the current rating label, then the
        // StarRatingSlider with 16 horizontal padding, a 6-high gap and a row of five labels.
        // Those labels are the min text, 3.5+, 4.0+, 4.5+ and the max text, separated by weight-1
        // spacers. Ignoring label widths, the four equal gaps put the middle labels at a quarter,
        // a half and three quarters of the row. On the 1..9 scale those points are 3, 5 and 7, the
        // positions StarRatingSlider computes for 3.5, 4.0 and 4.5.
        @JvmStatic
        fun StarRatingFilter(filter: Ie.r_2, onStarRatingChanged: k_2, modifier: o_2?, composer: h_2, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(701338452)
            val filterDirty = if ((changed and 6) == 0) {
                changed or (if (composerImpl.g(filter)) 4 else 2)
            } else {
                changed
            }
            // 0x180 always marks the modifier's slot 2 with 3.
            val dirty = (if ((changed and 0x30) == 0) filterDirty or (if (composerImpl.i(onStarRatingChanged)) 32 else 16) else filterDirty) or 0x180
            var resolvedModifier: o_2?
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.R()
                resolvedModifier = modifier
            } else {
                // hapticFeedback is read with composerImpl.k(l_2.l) on every drawing pass and
                // handed to the slider.
                val hapticFeedback = composerImpl.k(androidx.compose.ui.platform.l_2.l) as C0.a_2
                val defaultModifier = l_2.b
                val columnModifier = t_2.d(defaultModifier, 1.0f)
                val arrangementTop = c_2.c
                val alignStart = n0.c_2.n
                val columnPolicy = m_2.a(arrangementTop, alignStart, composerImpl, 0)
                val columnHash = composerImpl.P
                val columnLocalMap = composerImpl.m()
                val columnMaterialized = androidx.compose.ui.b_2.c(composerImpl, columnModifier)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                e_2.r(setMeasurePolicy, composerImpl, columnPolicy)
                val setLocalMap = androidx.compose.ui.node.d_2.e
                e_2.r(setLocalMap, composerImpl, columnLocalMap)
                val setCompositeHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    p2.a_2.y(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                e_2.r(setModifier, composerImpl, columnMaterialized)
                val centerVertically = n0.c_2.l
                val arrangementStart = c_2.a
                val headerPolicy = D.Q_2.a(arrangementStart, centerVertically, composerImpl, 48)
                val headerHash = composerImpl.P
                val headerLocalMap = composerImpl.m()
                val headerMaterialized = androidx.compose.ui.b_2.c(composerImpl, defaultModifier)
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(setMeasurePolicy, composerImpl, headerPolicy)
                e_2.r(setLocalMap, composerImpl, headerLocalMap)
                if (composerImpl.O || composerImpl.L() != headerHash) {
                    p2.a_2.y(headerHash, composerImpl, headerHash, setCompositeHash)
                }
                e_2.r(setModifier, composerImpl, headerMaterialized)
                val rowScope = T.a
                val titleModifier = rowScope.a(defaultModifier, 1.0f, true)
                val title = S3.j.J(composerImpl, 2131886828)
                val typographyLocal = U0_2.a
                val titleStyle = me.e_2.c(composerImpl.k(typographyLocal) as C0_2)
                L0_2.b(title, titleModifier, Wi.d_2.F(composerImpl).P(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0,
                        65528)
                // The format argument is the rating followed by +, so a rating of 4.0 gives 4.0+.
                val ratingLabel = S3.j.I(2131888426, arrayOf<Any?>("${filter.a}+"), composerImpl)
                val ratingStyle = me.e_2.a(composerImpl.k(typographyLocal) as C0_2)
                L0_2.b(ratingLabel, null, Wi.d_2.F(composerImpl).P(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ratingStyle, composerImpl, 0, 0,
                        65530)
                composerImpl.p(true)
                val sliderModifier = androidx.compose.foundation.layout.a_2.s(defaultModifier, 16f, 0.0f, 2)
                val sliderPolicy = m_2.a(arrangementTop, alignStart, composerImpl, 0)
                val sliderHash = composerImpl.P
                val sliderLocalMap = composerImpl.m()
                val sliderMaterialized = androidx.compose.ui.b_2.c(composerImpl, sliderModifier)
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(setMeasurePolicy, composerImpl, sliderPolicy)
                e_2.r(setLocalMap, composerImpl, sliderLocalMap)
                if (composerImpl.O || composerImpl.L() != sliderHash) {
                    p2.a_2.y(sliderHash, composerImpl, sliderHash, setCompositeHash)
                }
                e_2.r(setModifier, composerImpl, sliderMaterialized)
                // (dirty and 0xe) keeps filter in slot 0, and (dirty shl 3) and 0x380 moves
                // onStarRatingChanged from bits 4-6 to 7-9, the third slot. Slot 1,
                // hapticFeedback, is left at 0, so StarRatingSlider computes it itself.
                StarRatingSlider(filter, hapticFeedback, onStarRatingChanged, composerImpl, (dirty and 0xe) or ((dirty shl 3) and 0x380))
                S3.j.m(composerImpl, t_2.e(defaultModifier, 6f))
                val labelsPolicy = D.Q_2.a(arrangementStart, centerVertically, composerImpl, 48)
                val labelsHash = composerImpl.P
                val labelsLocalMap = composerImpl.m()
                val labelsMaterialized = androidx.compose.ui.b_2.c(composerImpl, defaultModifier)
                composerImpl.c0()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.m0()
                e_2.r(setMeasurePolicy, composerImpl, labelsPolicy)
                e_2.r(setLocalMap, composerImpl, labelsLocalMap)
                if (composerImpl.O || composerImpl.L() != labelsHash) {
                    p2.a_2.y(labelsHash, composerImpl, labelsHash, setCompositeHash)
                }
                e_2.r(setModifier, composerImpl, labelsMaterialized)
                val minLabel = S3.j.J(composerImpl, 2131888000)
                val minLabelStyle = (composerImpl.k(typographyLocal) as C0_2).k
                val labelColor = Wi.d_2.F(composerImpl).H()
                resolvedModifier = defaultModifier
                L0_2.b(minLabel, null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, minLabelStyle, composerImpl, 0, 0, 65530)
                S3.j.m(composerImpl, rowScope.a(resolvedModifier, 1.0f, true))
                val firstStepStyle = (composerImpl.k(typographyLocal) as C0_2).k
                // 6 marks slot 0, the literal string, with 3.
                L0_2.b("3.5+", null, Wi.d_2.F(composerImpl).H(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstStepStyle, composerImpl, 6,
                        0, 65530)
                S3.j.m(composerImpl, rowScope.a(resolvedModifier, 1.0f, true))
                val secondStepStyle = (composerImpl.k(typographyLocal) as C0_2).k
                L0_2.b("4.0+", null, Wi.d_2.F(composerImpl).H(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondStepStyle, composerImpl, 6,
                        0, 65530)
                S3.j.m(composerImpl, rowScope.a(resolvedModifier, 1.0f, true))
                val thirdStepStyle = (composerImpl.k(typographyLocal) as C0_2).k
                L0_2.b("4.5+", null, Wi.d_2.F(composerImpl).H(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, thirdStepStyle, composerImpl, 6,
                        0, 65530)
                S3.j.m(composerImpl, rowScope.a(resolvedModifier, 1.0f, true))
                val maxLabel = S3.j.J(composerImpl, 2131887997)
                val maxLabelStyle = (composerImpl.k(typographyLocal) as C0_2).k
                L0_2.b(maxLabel, null, Wi.d_2.F(composerImpl).H(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, maxLabelStyle, composerImpl, 0, 0,
                        65530)
                p_2.v(composerImpl, true, true, true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Stores Ae.j with filter, onStarRatingChanged, resolvedModifier, changed and 14.
                scope.d = Ae.j(filter, onStarRatingChanged, resolvedModifier, changed, 14)
            }
        }

        // Wraps its content in Y7.b_2.q with onDismiss and 12 padding on every side. The content
        // is a j0.a_2.e lambda built from state, the four action callbacks and onDismiss.
        @JvmStatic
        fun ScorecardOptionsDialog(
            state: Ue.k_2,
            onDismiss: Si.a_2,
            onHideFromStatsHistoryClicked: Si.a_2,
            onSwitchToActivityRoundClicked: Si.a_2,
            onSwitchToScoringRoundClicked: Si.a_2,
            onDeletionButtonClicked: k_2,
            modifier: o_2?,
            composer: h_2,
            changed: Int,
        ) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(-288038788)
            var partialDirty = if ((changed and 6) == 0) {
                (if (composerImpl.i(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onDismiss)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onHideFromStatsHistoryClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onSwitchToActivityRoundClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onSwitchToScoringRoundClicked)) 16384 else 8192)
            }
            // 0x180000 always marks slot 6, the modifier, with 3, so the 0x92493 == 599186 test
            // then depends only on bit 0 and slots 0 to 5.
            val dirty = (if ((0x30000 and changed) == 0) partialDirty or (if (composerImpl.i(onDeletionButtonClicked)) 131072 else 65536) else partialDirty) or 0x180000
            val resolvedModifier: o_2?
            if ((0x92493 and dirty) == 599186 && composerImpl.B()) {
                composerImpl.R()
                resolvedModifier = modifier
            } else {
                val padding = 12f
                val contentPadding = M_2(padding, padding, padding, padding)
                val content = j0.a_2.e(-1389725570,
                        Fc.g_2(state, onHideFromStatsHistoryClicked, onSwitchToScoringRoundClicked, onSwitchToActivityRoundClicked, onDismiss, onDeletionButtonClicked, 15), composerImpl)
                val defaultModifier = l_2.b
                // (dirty shr 3) and 0xe moves onDismiss from bits 4-6 to 1-3, the first slot.
                // (dirty shr 15) and 0x70 moves the modifier slot from bits 19-21 to 4-6, the
                // second slot, where defaultModifier is passed. 0x30c00 marks slots 3 and 5,
                // contentPadding and content.
                Y7.b_2.q(onDismiss, defaultModifier, null, contentPadding, null, content, composerImpl, ((dirty shr 3) and 0xe) or 0x30c00 or ((dirty shr 15) and 0x70), 20)
                resolvedModifier = defaultModifier
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ac.f_2(state, onDismiss, onHideFromStatsHistoryClicked, onSwitchToActivityRoundClicked, onSwitchToScoringRoundClicked,
                        onDeletionButtonClicked, resolvedModifier, changed, 8)
            }
        }

        // Shows a lazy list with 12 padding and 12 spacing, centered horizontally, whose content
        // object Bd.c_2 holds state and the four callbacks. 0x30000 always marks slot 5, the
        // modifier.
        @JvmStatic
        fun BleDeviceSettingsList(
            state: Dc.e_2,
            onBleScanButtonClicked: Si.a_2,
            onUnpairButtonClicked: Si.a_2,
            onSpeakerSettingsButtonClicked: Si.a_2,
            onHelpClicked: Si.a_2,
            modifier: o_2?,
            composer: h_2,
            changed: Int,
        ) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(1825771451)
            var partialDirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onBleScanButtonClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onUnpairButtonClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                partialDirty = partialDirty or (if (composerImpl.i(onSpeakerSettingsButtonClicked)) 2048 else 1024)
            }
            val dirty = (if ((changed and 0x6000) == 0) partialDirty or (if (composerImpl.i(onHelpClicked)) 16384 else 8192) else partialDirty) or 0x30000
            val resolvedModifier: o_2?
            if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
                composerImpl.R()
                resolvedModifier = modifier
            } else {
                val fillMaxSize = t_2.c
                val spacing = 12f
                val listModifier = androidx.compose.foundation.layout.a_2.q(fillMaxSize, spacing)
                val centerHorizontally = n0.c_2.o
                val verticalArrangement = c_2.g(spacing)
                composerImpl.Y(1256282929)
                // Tests each slot for its changed value, 4, 32, 256, 2048 or 16384; any one of
                // them rebuilds the content object.
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or
                        ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384)
                var listContent = composerImpl.L()
                if (invalid || listContent == b0.g_2.a) {
                    val itemsContent = Bd.c_2(state, onBleScanButtonClicked, onUnpairButtonClicked, onSpeakerSettingsButtonClicked, onHelpClicked, 1)
                    composerImpl.j0(itemsContent)
                    listContent = itemsContent
                }
                val content = listContent as k_2
                composerImpl.p(false)
                androidx.compose.foundation.lazy.a_2.b(listModifier, null, null, verticalArrangement, centerHorizontally, null, false, null, content, composerImpl, 221184, 462)
                resolvedModifier = l_2.b
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ae.q(changed, 5, onHelpClicked, state, onBleScanButtonClicked, onUnpairButtonClicked, onSpeakerSettingsButtonClicked, resolvedModifier)
            }
        }

        // Same defaults sequence as ThrowMapScreen with its own view model class. It passes S3.j.k
        // one lambda from Ae.s_2, which does not hold the view model, and one from
        // a_2(resolvedViewModel, 1). It then feeds resolvedViewModel.f.a to b_2.a with a third
        // lambda, and resolvedViewModel.g.a to a handler.
        @JvmStatic
        fun BleDeviceScreen(
            transitionScope: androidx.compose.animation.q,
            activity: Activity,
            navController: r3.D_2,
            animatedVisibilityScope: v.g_2,
            modifier: o_2?,
            viewModel: com.fenvilin.android.screens.bushnell.c_2?,
            composer: h_2,
            changed: Int,
        ) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.a0(-201134581)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(transitionScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(activity)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(navController)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(animatedVisibilityScope)) 2048 else 1024)
            }
            val resolvedModifier: o_2?
            val resolvedViewModel: com.fenvilin.android.screens.bushnell.c_2?
            if ((0x12493 and (if ((0x30000 and changed) == 0) 0x16000 or dirty else dirty or 0x6000)) == 74898 && composerImpl.B()) {
                composerImpl.R()
                resolvedModifier = modifier
                resolvedViewModel = viewModel
            } else {
                composerImpl.T()
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.R()
                    resolvedModifier = modifier
                    resolvedViewModel = viewModel
                } else {
                    composerImpl.Z(1890788296)
                    val owner = h2.a_2.a(composerImpl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = Xc.k_2.I(owner, composerImpl)
                    composerImpl.Z(1729797275)
                    val extras = if (owner is d2.k_2) owner.defaultViewModelCreationExtras else g2.a_2.b
                    val created = X9.d_2.Z(com.fenvilin.android.screens.bushnell.c_2::class.java, owner, factory, extras, composerImpl)
                    composerImpl.p(false)
                    composerImpl.p(false)
                    resolvedViewModel = created as com.fenvilin.android.screens.bushnell.c_2
                    resolvedModifier = l_2.b
                }
                composerImpl.q()
                val scrollBehavior = S0_2.b(composerImpl)
                S3.j.k(androidx.compose.ui.input.nestedscroll.b_2.a(resolvedModifier, scrollBehavior.f as J_2, null),
                        j0.a_2.e(-2114102629, Ae.s_2(transitionScope, activity, navController, animatedVisibilityScope, scrollBehavior, 3), composerImpl), null, null,
                        j0.a_2.e(202805601, com.fenvilin.android.screens.bushnell.a_2(resolvedViewModel!!, 1), composerImpl), composerImpl, 24624, 12)
                // The first flow goes to b_2.a with the lambda a_2(resolvedViewModel, 2) and flags
                // 384, which put 3 into slot 2, where that lambda sits.
                com.fenvilin.android.utils.b_2.a(kotlinx.coroutines.flow.d_2.s(resolvedViewModel.f.a), null,
                        j0.a_2.e(1964467565, com.fenvilin.android.screens.bushnell.a_2(resolvedViewModel, 2), composerImpl), composerImpl, 384)
                val navigationEvents = kotlinx.coroutines.flow.d_2.s(resolvedViewModel.g.a)
                composerImpl.Y(1256240353)
                // Ac.e_2(activity, navController, 2) is rebuilt when i(activity) or
                // i(navController) is true; the view model is not part of this handler.
                val invalid = composerImpl.i(activity) or composerImpl.i(navController)
                var eventHandler = composerImpl.L()
                if (invalid || eventHandler == b0.g_2.a) {
                    eventHandler = Ac.e_2(activity, navController, 2)
                    composerImpl.j0(eventHandler)
                }
                val onEvent = eventHandler as k_2
                composerImpl.p(false)
                com.fenvilin.android.utils.b_2.b(navigationEvents, null, onEvent, composerImpl, 0)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Stores Ae.q with the resolved modifier and view model, changed and 4.
                scope.d = Ae.q(transitionScope, activity, navController, animatedVisibilityScope, resolvedModifier, resolvedViewModel, changed, 4)
            }
        }
    }
}
