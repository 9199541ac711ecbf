package com.taldevex.rook.sdk.data.database

import androidx.room.RoomDatabase
import pellenex.QueueDao1
import pellenex.QueueDao2
import pellenex.QueueDao3
import pellenex.QueueDao4
import pellenex.QueueDao5
import pellenex.QueueDao6
import pellenex.QueueDao7
import pellenex.QueueDao8
import pellenex.QueueDao9
import pellenex.QueueDao10
import pellenex.QueueDao11
import pellenex.QueueDao12
import pellenex.QueueDao13
import pellenex.QueueDao14
import pellenex.QueueDao15
import pellenex.QueueDao16
import pellenex.QueueDao17
import pellenex.QueueDao18
import pellenex.QueueDao19
import pellenex.QueueDao20
import pellenex.QueueDao21
import pellenex.QueueDao22
import pellenex.QueueDao23
import pellenex.QueueDao24
import pellenex.QueueDao25
import pellenex.QueueDao26
import pellenex.QueueDao27
import pellenex.QueueDao28
import pellenex.QueueDao29
import pellenex.QueueDao30
import pellenex.QueueDao31
import pellenex.QueueDao32
import pellenex.QueueDao33
import pellenex.QueueDao34
import pellenex.QueueDao35
import pellenex.QueueDao36
import pellenex.QueueDao37
import pellenex.QueueDao38
import pellenex.QueueDao39
import pellenex.QueueDao40
import pellenex.QueueDao41
import pellenex.QueueDao42
import pellenex.QueueDao43
import pellenex.QueueDao44
import pellenex.TaldeVex

/**
 * A Room database for the queue.
 */
internal abstract class RookQueueDatabase : RoomDatabase() {

    /**
     * Room generates the body of each abstract getter here. Every call returns a DAO that works
     * against this database instance, so callers need no separate DAO construction. Adding or
     * removing a getter changes what the generated database class must provide.
     */
    abstract fun getTaldeVex(): TaldeVex

    abstract fun queueDao1(): QueueDao1

    abstract fun queueDao2(): QueueDao2

    abstract fun queueDao3(): QueueDao3

    abstract fun queueDao4(): QueueDao4

    abstract fun queueDao5(): QueueDao5

    abstract fun queueDao6(): QueueDao6

    abstract fun queueDao7(): QueueDao7

    abstract fun queueDao8(): QueueDao8

    abstract fun queueDao9(): QueueDao9

    abstract fun queueDao10(): QueueDao10

    abstract fun queueDao11(): QueueDao11

    abstract fun queueDao12(): QueueDao12

    abstract fun queueDao13(): QueueDao13

    abstract fun queueDao14(): QueueDao14

    abstract fun queueDao15(): QueueDao15

    abstract fun queueDao16(): QueueDao16

    abstract fun queueDao17(): QueueDao17

    abstract fun queueDao18(): QueueDao18

    abstract fun queueDao19(): QueueDao19

    abstract fun queueDao20(): QueueDao20

    abstract fun queueDao21(): QueueDao21

    abstract fun queueDao22(): QueueDao22

    abstract fun queueDao23(): QueueDao23

    abstract fun queueDao24(): QueueDao24

    abstract fun queueDao25(): QueueDao25

    abstract fun queueDao26(): QueueDao26

    abstract fun queueDao27(): QueueDao27

    abstract fun queueDao28(): QueueDao28

    abstract fun queueDao29(): QueueDao29

    abstract fun queueDao30(): QueueDao30

    abstract fun queueDao31(): QueueDao31

    abstract fun queueDao32(): QueueDao32

    abstract fun queueDao33(): QueueDao33

    abstract fun queueDao34(): QueueDao34

    abstract fun queueDao35(): QueueDao35

    abstract fun queueDao36(): QueueDao36

    abstract fun queueDao37(): QueueDao37

    abstract fun queueDao38(): QueueDao38

    abstract fun queueDao39(): QueueDao39

    abstract fun queueDao40(): QueueDao40

    abstract fun queueDao41(): QueueDao41

    abstract fun queueDao42(): QueueDao42

    abstract fun queueDao43(): QueueDao43

    abstract fun queueDao44(): QueueDao44

    /**
     * The companion is named Rook, so outside code reaches its members through
     * RookQueueDatabase.Rook as well as through the class name.
     */
    companion object Rook {
        /**
         * Volatile makes a write to instance visible to every thread at once, without waiting for
         * a lock to be released.
         */
        @Volatile
        internal var instance: RookQueueDatabase? = null
    }
}
