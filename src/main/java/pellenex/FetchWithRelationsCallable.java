/*
 * Loads oxygenation events together with their two child lists, saturation percentages and VO2
 * samples, in one transaction. The first cursor pass collects each event id as a key in two
 * ArrayMaps. The DAO's loaders then receive those maps. A second pass over the same rewound cursor
 * builds each parent entity and pairs it with the lists stored under its id. For example, rows
 * with ids "a" and "b" produce keys a and b in both maps and two CompleteOxygenationEvents in the
 * result.
 */
package pellenex;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FetchWithRelationsCallable implements Callable {

    public final OxygenationEventDao_Impl dao;
    public final RoomSQLiteQuery query;

    public FetchWithRelationsCallable(OxygenationEventDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The parent query and both child loads run in one transaction, so they read the same
        // database state.
        this.dao.database.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.dao.database, this.query, true, null);
            try {
                // Preparamos el CursorIndex de la Entidad Padre
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
                int _cursorIndexOfSourceOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOfData");
                int _cursorIndexOfWasTheUserUnderPhysicalActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTheUserUnderPhysicalActivity");
                int _cursorIndexOfSaturationAvgPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "saturationAvgPercentage");
                int _cursorIndexOfVo2MaxMlPerMinPerKg = CursorUtil.getColumnIndexOrThrow(_cursor, "vo2MaxMlPerMinPerKg");

                // 🔥 Mapeamos dos estructuras de datos para las relaciones 1:N
                ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>> _collectionSaturationGranularDataPercentage = new ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>>();
                ArrayMap<String, ArrayList<Vo2GranularDataMlPerMinEntity>> _collectionVo2GranularDataMlPerMin = new ArrayMap<String, ArrayList<Vo2GranularDataMlPerMinEntity>>();

                // Primera pasada para registrar relaciones
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    // The id is read without a null check. Two rows with the same id hit the
                    // existing entry, so they share one list.
                    _tmpKey = _cursor.getString(_cursorIndexOfId);
                    if (_collectionSaturationGranularDataPercentage.get(_tmpKey) == null) {
                        _collectionSaturationGranularDataPercentage.put(_tmpKey, new ArrayList<SaturationGranularDataPercentageEntity>());
                    }
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                    if (_collectionVo2GranularDataMlPerMin.get(_tmpKey_1) == null) {
                        _collectionVo2GranularDataMlPerMin.put(_tmpKey_1, new ArrayList<Vo2GranularDataMlPerMinEntity>());
                    }
                }

                // Rewinds to before the first row so that the second loop's first moveToNext lands
                // on row 0 again.
                _cursor.moveToPosition(-1);

                // 🔥 Cargamos los hijos de cada evento
                this.dao.loadSaturationByOwners(_collectionSaturationGranularDataPercentage);
                this.dao.loadVo2ByOwners(_collectionVo2GranularDataMlPerMin);

                // The result is presized to the parent row count.
                final ArrayList<CompleteOxygenationEvent> _result = new ArrayList<CompleteOxygenationEvent>(_cursor.getCount());

                // Segunda pasada para construir los objetos
                while (_cursor.moveToNext()) {
                    final OxygenationEventEntity _tmpEntity;

                    // 1. Extraemos los campos del padre
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpUserID;
                    if (_cursor.isNull(_cursorIndexOfUserID)) {
                        _tmpUserID = null;
                    } else {
                        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                    }
                    final String _tmpSourceOfData;
                    if (_cursor.isNull(_cursorIndexOfSourceOfData)) {
                        _tmpSourceOfData = null;
                    } else {
                        _tmpSourceOfData = _cursor.getString(_cursorIndexOfSourceOfData);
                    }
                    final boolean _tmpWasTheUserUnderPhysicalActivity;
                    final int _tmp = _cursor.getInt(_cursorIndexOfWasTheUserUnderPhysicalActivity);
                    _tmpWasTheUserUnderPhysicalActivity = _tmp != 0;
                    final Double _tmpSaturationAvgPercentage;
                    if (_cursor.isNull(_cursorIndexOfSaturationAvgPercentage)) {
                        _tmpSaturationAvgPercentage = null;
                    } else {
                        _tmpSaturationAvgPercentage = _cursor.getDouble(_cursorIndexOfSaturationAvgPercentage);
                    }
                    final Double _tmpVo2MaxMlPerMinPerKg;
                    if (_cursor.isNull(_cursorIndexOfVo2MaxMlPerMinPerKg)) {
                        _tmpVo2MaxMlPerMinPerKg = null;
                    } else {
                        _tmpVo2MaxMlPerMinPerKg = _cursor.getDouble(_cursorIndexOfVo2MaxMlPerMinPerKg);
                    }

                    _tmpEntity = new OxygenationEventEntity(
                            _tmpId,
                            _tmpDateTime,
                            _tmpUserID,
                            _tmpSourceOfData,
                            _tmpWasTheUserUnderPhysicalActivity,
                            _tmpSaturationAvgPercentage,
                            _tmpVo2MaxMlPerMinPerKg
                    );

                    // 2. Extraemos la lista de relación (La 1)
                    final ArrayList<SaturationGranularDataPercentageEntity> _tmpSaturationGranularDataPercentageCollection;
                    final String _tmpKey_2;
                    _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                    final ArrayList<SaturationGranularDataPercentageEntity> _tmpSaturationGranularDataPercentageCollection_1 = _collectionSaturationGranularDataPercentage.get(_tmpKey_2);
                    // A missing map entry becomes a fresh empty list, so a complete event never
                    // receives a null list.
                    if (_tmpSaturationGranularDataPercentageCollection_1 != null) {
                        _tmpSaturationGranularDataPercentageCollection = _tmpSaturationGranularDataPercentageCollection_1;
                    } else {
                        _tmpSaturationGranularDataPercentageCollection = new ArrayList<SaturationGranularDataPercentageEntity>();
                    }

                    // 3. Extraemos la lista de relación (La 2)
                    final ArrayList<Vo2GranularDataMlPerMinEntity> _tmpVo2GranularDataMlPerMinCollection;
                    final String _tmpKey_3;
                    _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                    final ArrayList<Vo2GranularDataMlPerMinEntity> _tmpVo2GranularDataMlPerMinCollection_1 = _collectionVo2GranularDataMlPerMin.get(_tmpKey_3);
                    if (_tmpVo2GranularDataMlPerMinCollection_1 != null) {
                        _tmpVo2GranularDataMlPerMinCollection = _tmpVo2GranularDataMlPerMinCollection_1;
                    } else {
                        _tmpVo2GranularDataMlPerMinCollection = new ArrayList<Vo2GranularDataMlPerMinEntity>();
                    }

                    final CompleteOxygenationEvent _item;
                    // 4. Ensamblamos el objeto final
                    _item = new CompleteOxygenationEvent(
                            _tmpEntity,
                            _tmpSaturationGranularDataPercentageCollection,
                            _tmpVo2GranularDataMlPerMinCollection
                    );

                    _result.add(_item);
                }

                // The transaction is marked successful only after every row is built. An exception
                // skips this line, and endTransaction then rolls back.
                this.dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally closes the cursor and releases the query before the outer
                // finally ends the transaction.
                _cursor.close();
                this.query.release();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
