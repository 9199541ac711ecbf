package pellenex;

import com.taldevex.rook.sdk.domain.enums.DataSourceType;
import com.taldevex.rook.sdk.domain.model.DataSource;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Repository for saving and loading data sources.
 */
public interface DataSourceRepository2 {

    /**
     * Saves a data source of the given type.
     *
     * @return A Result indicating success or failure.
     */
    Object saveDataSource(String str, String str2, DataSourceType dataSourceType, Continuation<? super Result<Unit>> continuation);

    /**
     * Retrieves a list of data sources.
     *
     * @return A Result containing the list of data sources or an error.
     */
    Object getDataSources(String str, String str2, String str3, String str4, Continuation<? super Result<? extends List<DataSource>>> continuation);
}
