/*
 * Maps ContentActivityEntity objects to and from the ContentActivityEntity table. Writes go
 * through an anonymous e_2 subclass: its c() supplies the insert SQL, and its e() binds one
 * entity's seven columns by position, with photos and tags turned into strings by
 * AppUtils.toJsonList. getAll, findById and query open a Cursor with b_2.b, rebuild entities row
 * by row and close the cursor in a finally block. On the way back, AppUtils.fromJsonList turns the
 * photos and tags strings into lists again. getAll and findById find column indexes with a_2.b.
 * query hands each row to readEntity, which copes with columns the cursor lacks. Every public
 * method calls __db.b() before touching the database.
 */
package app.content.activity;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.utils.AppUtils;

import m3.e_2;
import m3.l_2;
import m3.n_2;

import o3.a_2;
import o3.b_2;

import r3.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentActivityDaoImpl implements ContentActivityDao {
    // Every method uses this one handle, and the constructor also passes it to the insert adapter.
    public final l_2 __db;

    public final e_2<ContentActivityEntity> __insertionAdapterOfContentActivityEntity;

    // One AppUtils instance per DAO, used for the photos and tags conversion in both directions.
    public final AppUtils __converters = new AppUtils();

    public ContentActivityDaoImpl(final l_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfContentActivityEntity = new e_2<ContentActivityEntity>(__db) {
            @Override
            public final String c() {
                // INSERT OR ABORT means a row that breaks a table constraint makes SQLite stop the
                // statement with an error, rather than replacing or skipping the row.
                return "INSERT OR ABORT INTO `ContentActivityEntity` (`id`,`name`,`subtitle`,`description`,`photos`,`tags`,`activityOrder`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public final void e(f_2 statement, ContentActivityEntity entity) {
                // Positions 1 to 7 must follow the column order in c(), so reordering either one
                // silently swaps columns.
                statement.G(1, entity.id);
                statement.r(2, entity.name);
                // Only subtitle, description and activityOrder are null-checked and routed to g0.
                // name, photos and tags are always bound as values.
                if (entity.subtitle == null) {
                    statement.g0(3);
                } else {
                    statement.r(3, entity.subtitle);
                }
                if (entity.description == null) {
                    statement.g0(4);
                } else {
                    statement.r(4, entity.description);
                }
                __converters.getClass();

                // The photos list is stored as a single string in column 5, and tags the same way
                // in column 6. The read paths reverse this with fromJsonList.
                String photos = __converters.toJsonList(entity.photos);
                statement.r(5, photos);
                __converters.getClass();
                String tags = __converters.toJsonList(entity.tags);

                statement.r(6, tags);
                if (entity.activityOrder == null) {
                    statement.g0(7);
                } else {
                    // intValue() runs only after the null check, because unboxing a null Integer
                    // would throw NullPointerException.
                    statement.G(7, entity.activityOrder.intValue());
                }

            }
        };
    }

    @Override
    public final ArrayList getAll() {
        // The leading argument matches the number of ? placeholders in the SQL: 0 here, and 1 in
        // findById.
        final n_2 _statement = n_2.g(0, "SELECT * FROM ContentActivityEntity");
        this.__db.b();
        final Cursor _cursor = b_2.b(this.__db, _statement, false);
        final ArrayList _result;
        try {
            // Indexes are looked up by name once, before the loop, so the column order that SELECT
            // * returns does not matter.
            final int _cursorIndexOfId = a_2.b(_cursor, "id");
            final int _cursorIndexOfName = a_2.b(_cursor, "name");
            final int _cursorIndexOfSubtitle = a_2.b(_cursor, "subtitle");
            final int _cursorIndexOfDescription = a_2.b(_cursor, "description");
            final int _cursorIndexOfPhotos = a_2.b(_cursor, "photos");
            final int _cursorIndexOfTags = a_2.b(_cursor, "tags");
            final int _cursorIndexOfActivityOrder = a_2.b(_cursor, "activityOrder");
            // The list is presized to the cursor's row count, so a table with no rows yields an
            // empty list, not null.
            _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                // name, photos and tags are read without an isNull check, unlike the three
                // nullable columns.
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpSubtitle;
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final List<String> _tmpPhotos;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPhotos);
                __converters.getClass();
                // The stored string is turned back into a List<String>, mirroring toJsonList in
                // the insert path.
                _tmpPhotos = AppUtils.fromJsonList(_tmp);
                final List<String> _tmpTags;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTags);
                _tmpTags = AppUtils.fromJsonList(_tmp_1);
                final Integer _tmpActivityOrder;
                if (_cursor.isNull(_cursorIndexOfActivityOrder)) {
                    _tmpActivityOrder = null;
                } else {
                    // The value is boxed only when the column is not NULL, so NULL stays null
                    // instead of becoming whatever getInt returns for it.
                    _tmpActivityOrder = _cursor.getInt(_cursorIndexOfActivityOrder);
                }
                // The constructor takes id and activityOrder first, then the rest, which is not
                // the column order.
                _result.add(new ContentActivityEntity(_tmpId,_tmpActivityOrder,_tmpName,_tmpSubtitle,_tmpDescription,_tmpPhotos,_tmpTags));
            }
        } finally {
            _cursor.close();
            _statement.k();
        }
        return _result;
    }

    @Override
    public final ContentActivityEntity findById(final long id) {
        final n_2 _statement = n_2.g(1, "SELECT * FROM ContentActivityEntity WHERE id LIKE ?");
	    // The id is bound to the single placeholder at position 1.
	    _statement.G(1, id);
        this.__db.b();
        final Cursor _cursor = b_2.b(this.__db, _statement, false);
        try {
            final int _cursorIndexOfId = a_2.b(_cursor, "id");
            final int _cursorIndexOfName = a_2.b(_cursor, "name");
            final int _cursorIndexOfSubtitle = a_2.b(_cursor, "subtitle");
            final int _cursorIndexOfDescription = a_2.b(_cursor, "description");
            final int _cursorIndexOfPhotos = a_2.b(_cursor, "photos");
            final int _cursorIndexOfTags = a_2.b(_cursor, "tags");
            final int _cursorIndexOfActivityOrder = a_2.b(_cursor, "activityOrder");
            final ContentActivityEntity _result;
            // Only the first matching row is read. When nothing matches, the result is null, so
            // callers must handle a null return.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpSubtitle;
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final List<String> _tmpPhotos;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPhotos);
                __converters.getClass();
                _tmpPhotos = AppUtils.fromJsonList(_tmp);
                final List<String> _tmpTags;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTags);
                _tmpTags = AppUtils.fromJsonList(_tmp_1);
                final Integer _tmpActivityOrder;
                if (_cursor.isNull(_cursorIndexOfActivityOrder)) {
                    _tmpActivityOrder = null;
                } else {
                    _tmpActivityOrder = _cursor.getInt(_cursorIndexOfActivityOrder);
                }
                _result = new ContentActivityEntity(_tmpId,_tmpActivityOrder,_tmpName,_tmpSubtitle,_tmpDescription,_tmpPhotos,_tmpTags);
            } else {
                _result = null;
            }
            // Returning from inside try still runs the finally block, so the cursor and statement
            // are released before the caller gets the entity.
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public final ArrayList query(final r3.a_2 query) {
        this.__db.b();
        final Cursor _cursor = b_2.b(this.__db, query, false);
        try {
            // The cursor's row count presizes the list, and no matches give an empty list.
            final ArrayList _result = new ArrayList(_cursor.getCount());
	        while (_cursor.moveToNext()) {
		        final ContentActivityEntity _item;
		        _item =  this.readEntity(_cursor);
		        _result.add(_item);
		    }
            return _result;
        } finally {
            _cursor.close();
        }
    }


	@Override
    public final void insertAll(final ArrayList contentActivityEntities) {
        // The adapter's f runs over the whole list between c() and l(). p() is reached only if f
        // returns normally, and l() always runs because it sits in finally.
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfContentActivityEntity.f(contentActivityEntities);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

	// Columns missing from the cursor yield defaults instead of throwing.
	public final ContentActivityEntity readEntity(final Cursor cursor) {
		long id;
		// a_2.a is used here, not a_2.b, and a returned -1 is treated as an absent column. For
		// example, a query selecting only id and name yields that id and name, with photos and
		// tags empty and every other field null.
		int _cursorIndexOfId = a_2.a(cursor, "id");
		int _cursorIndexOfName = a_2.a(cursor, "name");
		int _cursorIndexOfSubtitle = a_2.a(cursor, "subtitle");
		int _cursorIndexOfDescription = a_2.a(cursor, "description");
		int _cursorIndexOfPhotos = a_2.a(cursor, "photos");
		int _cursorIndexOfTags = a_2.a(cursor, "tags");
		int _cursorIndexOfActivityOrder = a_2.a(cursor, "activityOrder");
		// A missing id column becomes 0, and a missing name column an empty string.
		id = _cursorIndexOfId == -1 ? 0 : cursor.getLong(_cursorIndexOfId);
		String name = _cursorIndexOfName == -1 ? "" : cursor.getString(_cursorIndexOfName);
		// For nullable columns, absence and SQL NULL both give null. The short-circuit || means
		// isNull is never called with -1.
		String subtitle = _cursorIndexOfSubtitle == -1 || cursor.isNull(_cursorIndexOfSubtitle) ? null : cursor.getString(_cursorIndexOfSubtitle);
		String description = _cursorIndexOfDescription == -1 || cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription);

		// A present photos or tags column goes straight to fromJsonList with no isNull check. An
		// absent column gives an empty list.
		List<String> photos = _cursorIndexOfPhotos == -1 ? new ArrayList<String>() : this.__converters.fromJsonList(cursor.getString(_cursorIndexOfPhotos));
		List<String> tags = _cursorIndexOfTags == -1 ? new ArrayList<String>() : this.__converters.fromJsonList(cursor.getString(_cursorIndexOfTags));
		// activityOrder follows the same absent-or-NULL rule as subtitle, boxing getInt only for a
		// real value.
		Integer activityOrder = _cursorIndexOfActivityOrder == -1 || cursor.isNull(_cursorIndexOfActivityOrder) ? null : cursor.getInt(_cursorIndexOfActivityOrder);
		return new ContentActivityEntity(id,activityOrder,name,subtitle,description,photos,tags);
	}
}
