package com.esri.arcgisruntime.tasks.offlinemap;

/**
 * A mode indicating status of the packaging of an offline map exported via an {@link ExportPreplannedMapJob}.
 *
 * @see PreplannedMapArea#getPackagingStatus()
 */
public enum PreplannedPackagingStatus {

	/**
	 * The packaging status is unknown.
	 */
	UNKNOWN,

	/**
	 * Indicates that the files and metadata for the Preplanned Map Area are being collected for download.
	 */
	PROCESSING,

	/**
	 * Indicates that the files for the Preplanned Map Area could not be retrieved for download.
	 */
	FAILED,

	/**
	 * Indicates that the files for the Preplanned Map Area are ready to be download.
	 */
	COMPLETE
}
