/*
 * Wraps one of four targets, chosen by type, as a uk.e_2 collector that is also a FunctionAdapter.
 * emit forwards each value to the target: a coil3 painter (0), a plain function (1), a coil
 * painter (2) or a J_2 (any other type). equals and hashCode both go through functionDelegate, so
 * two adapters compare equal when their rebuilt function references do.
 */
package imagemodel

import androidx.paging.o_2
import coil3.compose.AsyncImagePainter
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import w3.J_2

class FunctionReferenceAdapter(
  val type: Int,
  val target: Any,
) : uk.e_2<Any?>, FunctionAdapter {

  /**
   * Each cast assumes the constructor paired type with a matching target and value kind; a
   * mismatch throws ClassCastException.
   */
  override suspend fun emit(value: Any?) {
    when (type) {
      0 -> {
        AsyncImagePainter.k(target as AsyncImagePainter, value as J4.f_2)
        return
      }
      1 -> {
        (target as (Any?) -> Any?).invoke(value)
        return
      }
      2 -> {
        (target as coil.compose.AsyncImagePainter).k(value as s4.c_2)
        return
      }
      else -> {
        // Any type outside 0 to 2 lands here, passing the o_2 value to l on the target's b.
        val data = value as o_2<Any?>
        (target as J_2).b.l(data)
        return
      }
    }
  }

  /**
   * All four branches run the same test: only another collector that is also a FunctionAdapter
   * with an equal delegate counts as equal, so a plain collector never does.
   */
  override fun equals(other: Any?): Boolean {
    when (type) {
      0 -> {
        if (other !is uk.e_2<*> || other !is FunctionAdapter) {
          return false
        }
        return functionDelegate == other.functionDelegate
      }
      1 -> {
        if (other !is uk.e_2<*> || other !is FunctionAdapter) {
          return false
        }
        return functionDelegate == other.functionDelegate
      }
      2 -> {
        if (other !is uk.e_2<*> || other !is FunctionAdapter) {
          return false
        }
        return functionDelegate == other.functionDelegate
      }
      else -> {
        if (other !is uk.e_2<*> || other !is FunctionAdapter) {
          return false
        }
        return functionDelegate == other.functionDelegate
      }
    }
  }

  override fun hashCode(): Int {
    when (type) {
      0 -> return functionDelegate.hashCode()
      1 -> return functionDelegate.hashCode()
      2 -> return functionDelegate.hashCode()
      else -> return functionDelegate.hashCode()
    }
  }

  /**
   * A new reference object is built on each read, naming the target's method and JVM signature
   * with the target as bound receiver, so equality rests on that receiver and those names rather
   * than on object identity.
   */
  override val functionDelegate: Function<*>
    get() {
      when (type) {
        0 -> {
          val painter = target as AsyncImagePainter
          return AdaptedFunctionReference(
            2,
            painter,
            AsyncImagePainter::class.java,
            "updateState",
            "updateState(Lcoil3/compose/AsyncImagePainter\$State;)V",
            4,
          )
        }
        1 -> {
          val function1 = target as (Any?) -> Any?
          return FunctionReferenceImpl(
            2,
            function1,
            kotlin.jvm.internal.f_2::class.java,
            "suspendConversion0",
            "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0,
          )
        }
        2 -> {
          val painter = target as coil.compose.AsyncImagePainter
          return AdaptedFunctionReference(
            2,
            painter,
            coil.compose.AsyncImagePainter::class.java,
            "updateState",
            "updateState(Lcoil/compose/AsyncImagePainter\$State;)V",
            4,
          )
        }
        else -> {
          val pager = target as J_2
          return FunctionReferenceImpl(
            2,
            pager,
            J_2::class.java,
            "send",
            "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0,
          )
        }
      }
    }
}
