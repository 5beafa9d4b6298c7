/*
 * Keeps reusable instances in a fixed-capacity array used as a stack: put and release push at
 * index size, and acquire pops from index size - 1 and clears that slot. The filled slots are
 * always items[0 until size], and the rest hold null. The constructor used sets both the capacity
 * and mode, and mode changes only how acquire treats the popped slot.
 */
package R

import pooled.Poolable

class ObjectPool : Pool {
    @JvmField
    var size : Int
    @JvmField
    val items : Array<Any?>

    // Adds the instance when there is room, without checking for duplicates
    fun put(instance : Poolable?) {
        // A full pool silently drops the instance, and a null instance is stored like any other.
        if (this.size < this.items.size) {
            this.items[size] = instance
            this.size++
        }
    }

    @JvmField
    val mode : Int

    constructor(maxPoolSize : Int) {
        this.size = 0
        this.mode = 0
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.items = arrayOfNulls(maxPoolSize)
    }

    constructor() {
        this.size = 0
        this.mode = 1
        this.items = arrayOfNulls(256)
    }

    override fun acquire(): Any? {
        when(mode) {
            0 -> {
                // Mode 0 casts the slot to non-null Any, so a null stored through put makes this
                // branch throw instead of returning null.
                if (this.size > 0) {
                    val lastIndex = size - 1
                    val instance = this.items[lastIndex] as Any
                    // The slot is cleared so the pool holds no reference to an object it has
                    // handed out.
                    this.items[lastIndex] = null
                    this.size--
                    return instance
                }
                return null
            }
            else -> {
                if (this.size > 0) {
                    val lastIndex = size - 1
                    val instance = this.items[lastIndex]
                    this.items[lastIndex] = null
                    this.size--
                    return instance
                }
                return null
            }
        }
    }

    override fun release(instance: Any): Boolean {
        // Only the filled slots are scanned, and identity is compared, so an equal but distinct
        // object is accepted.
        for (i in 0 until size) {
            if (this.items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        val count = size
        // With capacity 2 and size 2 nothing is stored and false is returned, so the caller keeps
        // ownership of the instance.
        if (count < this.items.size) {
            this.items[count] = instance
            this.size++
            return true
        }
        return false
    }
}
