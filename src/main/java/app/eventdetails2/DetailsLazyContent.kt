/*
 * Builds the event details list by adding lazy items to the LazyListScope it is invoked with, one
 * per section and in a fixed top-to-bottom order. Most sections are added only when their state in
 * uiState is non-null or a show flag is set. Each section receives just the callbacks it needs
 * from the constructor. The three MutableState fields are held here so that the description and
 * settings items share them across builds of the list, and visibleState also decides how the
 * description item is called.
 */
package app.eventdetails2

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Implements the function type (LazyListScope) -> Unit, so an instance can be passed where lazy
 * list content is expected and is invoked on each build. Several callbacks go to more than one
 * section (onPageSelect, onRefresh, onLoad, onMoreClick), so changing one affects every item that
 * receives it.
 */
class DetailsLazyContent(
    val headerAction: ActionCallback,
    val onTitleClick: ActionCallback,
    val onItemAction: ActionCallback,
    val onRefresh: ActionCallback,
    val onSearch: ActionCallback,
    val onSearchClear: ActionCallback,
    val onFilterChange: ActionCallback,
    val onToggle: ActionCallback,
    val onDismiss: ActionCallback,
    val onShare: ActionCallback,
    val onCopy: ActionCallback,
    val onDelete: ActionCallback,
    val onRetry: ActionCallback,
    val menuCallback: ActionCallback,
    val onOpen: ActionCallback,
    val onPrimaryAction: ActionCallback,
    val onSecondaryAction: ActionCallback,
    val onTertiaryAction: ActionCallback,
    val onHeaderClick: ValueCallback,
    val onLoad: ValueCallback,
    val onTagClick: ValueCallback,
    val onMoreClick: ValueCallback,
    val onSortChange: ValueCallback,
    val onSelectAll: ValueCallback,
    val onSubmit: ValueCallback,
    val onPageSelect: ValueCallback,
    val onInput: ValueCallback,
    val onToggleAll: ValueCallback,
    val onViewChange: ValueCallback,
    val onLinkClick: TwoArgAction,
    val onNavigate: TwoArgAction,
    val visibleState: MutableState<Boolean>,
    val expandedState: MutableState<Boolean>,
    val selectedState: MutableState<Boolean>,
    val uiState: EventDetailsScreenState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each optional section follows this pattern: let on the nullable state adds the item only
        // when the state exists, so a null state leaves neither a gap nor a placeholder item.
        uiState.dropdownMenuState?.let { menu ->
            scope.item {
                renderBannerItem(menu, headerAction)
            }
        }
        uiState.canceledEventBannerState?.let { banner ->
            scope.item {
                renderFlowRow(banner)
            }
        }
        uiState.networkErrorRetryBanner?.let { retry ->
            scope.item {
                homeContent(
                    retry,
                    onHeaderClick,
                    onTitleClick,
                )
            }
        }
        // Spacers are items of their own rather than padding inside sections, so they are added
        // even when the optional sections around them are absent.
        scope.item {
            renderSectionSpacer()
        }
        scope.item {
            PersonalizationScreenContent(
                uiState,
                onItemAction,
                onLoad,
                onRefresh,
            )
        }
        uiState.eventPlayerCountsState?.let { counts ->
            scope.item {
                renderPlayerCountsItem(counts)
            }
        }
        // Both buttons share one item, which is added if either flag is true; renderPlayersButtons
        // receives the whole uiState to decide which of them to draw.
        if (uiState.showPlayersButton || uiState.showLeaderboardButton) {
            scope.item {
                renderPlayersButtons(
                    uiState,
                    onSearch,
                    onSearchClear,
                )
            }
        }
        if (uiState.showAnonymousAccountButton) {
            scope.item {
                renderAnonymousAccountItem(onFilterChange)
            }
        }
        uiState.nextStepsSectionState?.let { next ->
            scope.item {
                renderSwitchItem(
                    next,
                    onLinkClick,
                    onTagClick,
                    onMoreClick,
                    onSortChange,
                    onToggle,
                    onDismiss,
                    onSelectAll,
                    onNavigate,
                    onSubmit,
                )
            }
        }
        uiState.registrationSectionState?.let { reg ->
            scope.item {
                renderRegistrationItem(
                    reg,
                    onShare,
                    onCopy,
                    onDelete,
                    onRetry,
                )
            }
        }
        uiState.hostSectionState?.let { host ->
            scope.item {
                renderHostItem(host, onMoreClick)
            }
        }
        scope.item {
            renderSectionSpacer()
        }
        uiState.coverPhotoUrl?.let { url ->
            scope.item {
                renderHeaderItem(url)
            }
        }
        // The remaining sections are only emitted when a description is present.
        uiState.descriptionMarkdown?.let { text ->
            if (!visibleState.value) {
                // The two branches pass visibleState and expandedState in swapped positions. With
                // visibleState false, mode 0 shows three lines, and its layout callback writes any
                // overflow into expandedState. Its button then flips visibleState to true. On the
                // next build the else branch runs mode 1, where the parameter named hasTextState
                // is expandedState. That button stays while overflow was recorded, and its click
                // flips visibleState back to false.
                scope.item {
                    SearchFieldItem(text, onPageSelect, visibleState, expandedState, 0)
                }
            } else {
                scope.item {
                    SearchFieldItem(text, onPageSelect, expandedState, visibleState, 1)
                }
            }
            scope.item {
                renderSectionSpacer()
            }
            uiState.aboutSectionState?.let { about ->
                scope.item {
                    renderAboutItem(about, menuCallback)
                }
                // This spacer belongs to the about section and is skipped along with it; the
                // spacer that follows is always added inside this block.
                scope.item {
                    renderSectionSpacer()
                }
            }
            scope.item {
                renderSectionSpacer()
            }
            scope.item {
                // Receives the whole uiState and reuses onRefresh, which is also handed to
                // PersonalizationScreenContent above.
                renderActionsItem(
                    uiState,
                    onInput,
                    onRefresh,
                )
            }
            scope.item {
                renderSectionSpacer()
            }
            uiState.locationSectionState?.let { location ->
                scope.item {
                    renderLocationItem(location, onOpen)
                }
            }
            scope.item {
                // Added whenever a description exists, and it is the only item given
                // selectedState.
                renderSettingsItem(
                    uiState,
                    onLoad,
                    onToggleAll,
                    selectedState,
                )
            }
            scope.item {
                renderSectionSpacer()
            }
            uiState.contactSectionState?.let { contact ->
                scope.item {
                    renderContactItem(
                        contact,
                        onPrimaryAction,
                        onSecondaryAction,
                        onTertiaryAction,
                    )
                }
            }
            uiState.policySectionState?.let { policy ->
                scope.item {
                    renderPolicyItem(policy)
                }
            }
            uiState.sponsorSectionState?.let { sponsor ->
                scope.item {
                    renderSponsorItem(sponsor, onViewChange)
                }
            }
            uiState.attachmentSectionState?.let { attachment ->
                scope.item {
                    renderAttachmentItem(attachment, onPageSelect)
                }
            }
            uiState.tagSectionState?.let { tag ->
                scope.item {
                    renderTagItem(tag)
                }
            }
            uiState.linkSectionState?.let { link ->
                scope.item {
                    renderLinkItem(link, onPageSelect)
                }
            }
            // The closing spacer sits inside the description block, so it is added only when
            // descriptionMarkdown is non-null.
            scope.item {
                renderSectionSpacer()
            }
        }
    }
}
