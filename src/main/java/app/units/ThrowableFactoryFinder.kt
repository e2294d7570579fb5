/*
 * Picks a function that rebuilds a throwable as an instance of a given exception class. It first
 * compares the number of non-static fields across the class and all its superclasses with
 * Throwable's count, which is computed once when the class loads. Only on a match does it rank the
 * public constructors by signature and wrap the best one in a ThrowableWrapper. A mismatch, or no
 * usable constructor, yields NullThrowableMapper, which returns null.
 */
package app.units

import app.core.CachedPair
import app.core.OutcomeFailure
import app.flow6.MappingLambda
import app.functions.Function1
import app.support2.RideScreenUtils
import java.lang.reflect.Modifier

abstract class ThrowableFactoryFinder {
    companion object {
        init {
            DefaultMode.instance
        }

        /**
         * A failed scan gives -1 here but 0 for a candidate class, so two failed scans never count
         * as a match.
         */
        @JvmField
        val throwableFieldCount: Int = countInstanceFields(
            Throwable::class.java,
            -1
        )

        init {
            try {
                Composer.flag
            } catch (t: Throwable) {
                DefaultMode.instance
            }
        }

        @JvmStatic
        fun findBestConstructor(clazz: Class<*>): Function1<Throwable, Throwable?> {
            var result: Function1<Throwable, Throwable?> = NullThrowableMapper.instance
            val fieldCount = countInstanceFields(clazz, 0)
            // Equal counts mean the class adds no instance fields to Throwable's. If Throwable
            // counts N, a subclass declaring one extra field counts N+1 and is rejected.
            if (throwableFieldCount == fieldCount) {
                val constructors = clazz.constructors
                val list = ArrayList<CachedPair>(constructors.size)
                for (constructor in constructors) {
                    val parameterTypes = constructor.parameterTypes
                    val paramCount = parameterTypes.size
                    // Priority: (String, Throwable) is 3, (String) is 2, (Throwable) is 1, no-arg
                    // is 0, and any other signature is -1 with no factory.
                    val candidate = if (paramCount == 0) {
                        val wrapper = ThrowableWrapper(constructor, 3)
                        CachedPair(
                            MappingLambda(wrapper, 26),
                            0
                        )
                    } else if (paramCount == 1) {
                        val paramType = parameterTypes[0]
                        if (RideScreenUtils.equalsNullSafe(paramType, String::class.java)) {
                            val wrapper = ThrowableWrapper(constructor, 1)
                            CachedPair(
                                MappingLambda(wrapper, 26),
                                2
                            )
                        } else if (RideScreenUtils.equalsNullSafe(paramType, Throwable::class.java)) {
                            val wrapper = ThrowableWrapper(constructor, 2)
                            CachedPair(
                                MappingLambda(wrapper, 26),
                                1
                            )
                        } else {
                            CachedPair(
                                null,
                                -1
                            )
                        }
                    } else if (paramCount == 2) {
                        if (RideScreenUtils.equalsNullSafe(parameterTypes[0], String::class.java) &&
                            RideScreenUtils.equalsNullSafe(parameterTypes[1], Throwable::class.java)
                        ) {
                            val wrapper = ThrowableWrapper(constructor, 0)
                            CachedPair(
                                MappingLambda(wrapper, 26),
                                3
                            )
                        } else {
                            CachedPair(
                                null,
                                -1
                            )
                        }
                    } else {
                        CachedPair(null, -1)
                    }
                    list.add(candidate)
                }
                var best: CachedPair? = null
                // With no public constructors, best stays null and the null mapper is returned.
                val iterator = list.iterator()
                if (iterator.hasNext()) {
                    best = iterator.next()
                    if (iterator.hasNext()) {
                        // Strict less-than keeps the earliest constructor among equal priorities;
                        // for example, priorities 0, 3, 1 pick the entry with 3.
                        var bestPriority = (best.second as Number).toInt()
                        do {
                            val next = iterator.next()
                            val priority = (next.second as Number).toInt()
                            if (bestPriority < priority) {
                                best = next
                                bestPriority = priority
                            }
                        } while (iterator.hasNext())
                    }
                }
                val chosen = best
                // A best entry with no factory appears only when every constructor scored -1, and
                // then the null mapper is returned.
                if (chosen != null) {
                    val factory = chosen.first as Function1<Throwable, Throwable?>?
                    if (factory == null) {
                        return result
                    }
                    result = factory
                }
            }
            return result
        }

        @JvmStatic
        fun countInstanceFields(clazz: Class<*>, defaultValue: Int): Int {
            kotlin.jvm.internal.z_2.a(clazz)
            var total = 0
            val outcome: Any = try {
                var current: Class<*>? = clazz
                do {
                    // Declared fields include private ones from each class, and only the
                    // non-static ones are counted.
                    val declaredFields = current!!.declaredFields
                    val length = declaredFields.size
                    var count = 0
                    for (index in 0 until length) {
                        if (!Modifier.isStatic(declaredFields[index].modifiers)) {
                            count++
                        }
                    }
                    total += count
                    current = current!!.superclass
                } while (null != current)
                total
            } catch (t: Throwable) {
                OutcomeFailure(t)
            }
            return if (outcome is OutcomeFailure) defaultValue else outcome as Int
        }
    }
}
